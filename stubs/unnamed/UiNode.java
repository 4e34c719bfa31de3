// Stand-in for Compose's ComposeUiNode.Companion under the second name the code uses.
package unnamed;

public final class UiNode {
    public static final UiNode companion = new UiNode();

    private UiNode() {
    }
}
