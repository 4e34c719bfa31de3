// Adapter: Compose's State under the name the code uses.
package unnamed;

public interface sf4<T> extends androidx.compose.runtime.State<T> {
}
