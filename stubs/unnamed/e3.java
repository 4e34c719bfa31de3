// Stand-in for ComposeUiNode.SetCompositeKeyHash's apply step under the name the code uses.
package unnamed;

public final class e3 {
}
