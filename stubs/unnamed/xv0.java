// Stand-in for Compose's DeleteSurroundingTextCommand: deletes that many characters before and after the selection.
package unnamed;

public final class xv0 implements c61 {
    public final int lengthBefore;
    public final int lengthAfter;

    public xv0(int lengthBefore, int lengthAfter) {
        this.lengthBefore = lengthBefore;
        this.lengthAfter = lengthAfter;
    }
}
