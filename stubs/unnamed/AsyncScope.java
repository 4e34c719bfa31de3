// Adapter: kotlinx.coroutines' CoroutineScope under the name the code uses.
package unnamed;

public interface AsyncScope extends kotlinx.coroutines.CoroutineScope {
}
