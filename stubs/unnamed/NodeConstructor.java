// Stand-in for ComposeUiNode.Constructor under the name the code uses: makes the view a layout node shows as.
package unnamed;

public interface NodeConstructor extends ViewFactory {
}
