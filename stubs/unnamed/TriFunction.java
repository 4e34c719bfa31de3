// Adapter: Kotlin's Function3 of (Object, Object, Object) under the name the code uses (a composable lambda of scope, composer and flags).
package unnamed;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
