// Stand-in for Compose's PathNode.LineTo.
package unnamed;

public final class j63 {
    public final IconPathBuilder.Command command;

    public j63(float x, float y) {
        command = new IconPathBuilder.Command('L', x, y);
    }
}
