// Stand-in for ComposeUiNode's key-hash check under the name the code uses.
package unnamed;

public interface NodeCallback extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
