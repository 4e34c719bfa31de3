// Stand-in for Compose's node constructor (ComposeUiNode.Constructor) under the second name the code uses.
package unnamed;

public interface NodeFactory extends ViewFactory {
}
