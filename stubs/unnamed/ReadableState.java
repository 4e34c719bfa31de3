// Adapter: Compose's State under the name the code uses (ReadOnlyState is one).
package unnamed;

public interface ReadableState<T> extends androidx.compose.runtime.State<T> {
}
