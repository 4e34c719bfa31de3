// Adapter: kotlinx's StateFlow under the name the code uses (the flow it is given).
package unnamed

import kotlinx.coroutines.flow.StateFlow

class StateStream<T>(flow: StateFlow<T>) : StateFlow<T> by flow
