// Adapter: kotlin.jvm.functions.Function1 under the name the code uses.
package unnamed;

public interface ActionCallback2 extends kotlin.jvm.functions.Function1, UnaryFunction, Callback1, mk1 {
}
