// Stand-in for Compose's PathNode.RelativeLineTo.
package unnamed;

public final class r63 {
    public final IconPathBuilder.Command command;

    public r63(float dx, float dy) {
        command = new IconPathBuilder.Command('l', dx, dy);
    }
}
