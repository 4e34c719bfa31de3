// Stand-in for a ComposeUiNode setter (node, value) under the name the code uses.
package unnamed;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
