// Adapter: kotlinx.coroutines' internal NotCompleted marker (a state not yet complete) under the name the code uses.
package unnamed;

public interface PendingState {
}
