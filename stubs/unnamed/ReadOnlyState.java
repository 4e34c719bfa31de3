// Adapter: Compose's State under the name the code uses.
package unnamed;

public interface ReadOnlyState<T> extends androidx.compose.runtime.State<T>, ReadableState<T> {
}
