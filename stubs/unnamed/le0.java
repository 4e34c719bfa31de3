// Stand-in for Compose's CommitTextCommand: commits text, the cursor placed newCursorPosition relative to it.
package unnamed;

public final class le0 implements c61 {
    public final String text;
    public final int newCursorPosition;

    public le0(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
