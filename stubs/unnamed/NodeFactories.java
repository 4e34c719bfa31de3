// Stand-in for Compose's ComposeUiNode.Companion under the name the code uses.
package unnamed;

public final class NodeFactories {
    public static final NodeFactories companion = new NodeFactories();
    public static final NodeFactories Companion = companion;
    public static final NodeFactories instance = companion;

    private NodeFactories() {
    }
}
