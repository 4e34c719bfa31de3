// Adapter: Compose's State under the name the code uses.
package unnamed;

public interface ReadOnlyState {
    Object getValue();
}
