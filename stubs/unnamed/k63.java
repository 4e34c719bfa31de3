// Stand-in for Compose's PathNode.MoveTo.
package unnamed;

public final class k63 {
    public final IconPathBuilder.Command command;

    public k63(float x, float y) {
        command = new IconPathBuilder.Command('M', x, y);
    }
}
