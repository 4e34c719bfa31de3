// Stand-in for the internals of Compose foundation's MutatorMutex (its mutator slot and lock), under the name the code uses.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/** The running mutation in [currentMutator]; [mutex] lets one mutation run at a time. */
class PriorityMutex {
    val currentMutator = AtomicReference<MutationOwner?>(null)
    val mutex = Mutex()

    /** Takes over from the current mutation unless it has a higher priority, cancelling the one replaced. */
    fun tryMutateOrCancel(mutator: MutationOwner) {
        while (true) {
            val previous = currentMutator.get()
            if (previous != null && !mutator.canInterrupt(previous)) {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            if (currentMutator.compareAndSet(previous, mutator)) {
                previous?.cancel()
                return
            }
        }
    }
}
