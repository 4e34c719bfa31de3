// Adapter: kotlin.jvm.functions.Function0 under the name the code uses.
package unnamed;

public interface ActionCallback extends kotlin.jvm.functions.Function0, kk1, NullaryFunction, Callback0 {
}
