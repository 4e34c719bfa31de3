// Adapter: kotlinx.coroutines' MutableStateFlow with StateFlowImpl's updateState (the setter of value, or compareAndSet) under the name the code uses.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class UpdatableStateFlow<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    /** Sets [new] when [expected] is null, else compares and sets; true when the value was set. */
    @Suppress("UNCHECKED_CAST")
    fun updateState(expected: Any?, new: T): Boolean =
        if (expected == null) { value = new; true } else compareAndSet(expected as T, new)
}
