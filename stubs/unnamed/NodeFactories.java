// Stand-in for ComposeUiNode's companion under the name the code uses (ComposeNodeKeys holds its members).
package unnamed;

public final class NodeFactories {
    public static final NodeFactories Companion = new NodeFactories();

    private NodeFactories() {
    }
}
