// Adapter: kotlinx.coroutines' CompletableDeferred as the code completes it.
package unnamed;

public interface CompletableValue {
    boolean complete(Object value);
}
