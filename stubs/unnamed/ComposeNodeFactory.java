// Stand-in for ComposeUiNode.Constructor under the second name the code uses.
package unnamed;

public interface ComposeNodeFactory extends NodeConstructor {
}
