// Adapter: kotlin.jvm.functions.Function2 (a composable lambda taking the composer and its changed flags) under the name the code uses.
package unnamed;

public interface ComposableFunction extends kotlin.jvm.functions.Function2 {
}
