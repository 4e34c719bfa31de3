// Adapter: Compose's State under the name the code uses.
package unnamed;

public interface ValueState<T> extends androidx.compose.runtime.State<T> {
}
