// Stand-in for Compose's ComposeUiNode interface under the name the code uses: e is its companion.
package unnamed;

public final class li0 {
    public static final ComposeUiNode e = ComposeUiNode.e;

    private li0() {
    }
}
