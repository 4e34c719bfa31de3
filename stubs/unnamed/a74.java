// Stand-in for Compose's SetSelectionCommand: puts the selection at start..end.
package unnamed;

public final class a74 implements c61 {
    public final int start;
    public final int end;

    public a74(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
