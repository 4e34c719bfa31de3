// Adapter: Compose's State under the name the code uses.
package unnamed;

public interface ReadOnlyState extends androidx.compose.runtime.State<Object> {
    @Override
    Object getValue();
}
