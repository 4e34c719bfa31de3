// Stand-in for Compose's ComposeUiNode.Companion under the name the code uses.
package unnamed;

public final class ComposeUiNode {
    public static final ComposeUiNode e = new ComposeUiNode();

    private ComposeUiNode() {
    }
}
