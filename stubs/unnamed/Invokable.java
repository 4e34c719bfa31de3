// Adapter: kotlin.jvm.functions.Function0 under the name the code uses.
package unnamed;

public interface Invokable extends kotlin.jvm.functions.Function0 {
}
