// Stand-in for Compose's PathNode.Close under the name the code uses (c is the one instance).
package unnamed;

public final class g63 {
    public static final g63 c = new g63();
    public final IconPathBuilder.Command command = new IconPathBuilder.Command('Z');

    private g63() {
    }
}
