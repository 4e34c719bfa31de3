/*
 * Holds a state in a MutableStateFlow and merges new load states into it atomically.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ResultStore {
  val state: MutableStateFlow<Any>

  constructor(size: Int) {
    state = MutableStateFlow(IntArray(size))
  }

  constructor() {
    state = MutableStateFlow(LoadStates.INITIAL)
  }

  suspend fun collect(collector: FlowCollector<Any>): Nothing {
    state.collect(collector)
  }

  /**
   * The cast needs a store made by the no-argument constructor; an IntArray state would fail it.
   */
  fun getCurrent(): LoadState {
    return state.value as LoadState
  }

  // Replaces idle or initial states, keeps a running load, and only replaces a ranked state by a higher rank
  fun updateIfBetter(next: LoadState) {
    // Compare-and-set loop: if another update lands between the read and the write, it rereads and
    // decides again. For example, rank 2 is replaced by rank 3 but kept against another rank 2.
    while (true) {
      val o = state.value
      val current = o as LoadState
      val updated = when {
        current is IdleState || current == LoadStates.INITIAL -> next
        current is RankedState -> if (next.rank > current.rank) next else current
        current is LoadingState -> current
        else -> {
          ErrorHandler.unexpected()
          return
        }
      }
      if (state.compareAndSet(o, updated)) return
    }
  }
}
