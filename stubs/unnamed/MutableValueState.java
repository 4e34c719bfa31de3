// Adapter: Compose's MutableState under the name the code uses (MutableValue is one).
package unnamed;

public interface MutableValueState<T> extends androidx.compose.runtime.MutableState<T>, ReadableState<T> {
}
