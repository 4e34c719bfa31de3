// Adapter: kotlin.jvm.functions.Function1 under the name the code uses.
package unnamed;

public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
