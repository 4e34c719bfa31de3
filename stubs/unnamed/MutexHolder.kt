// Stand-in for the internals of a further copy of Compose's MutatorMutex (its mutator slot, lock and takeover), under the names the code uses.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/** The running mutation in [lock]; [mutex] lets one mutation run at a time. */
class MutexHolder {
    val lock = AtomicReference<MutexOwner?>(null)
    val mutex = Mutex()

    /** Takes over from the current mutation unless it has a higher priority, cancelling the one replaced. */
    fun register(owner: MutexOwner) {
        while (true) {
            val previous = lock.get()
            if (previous != null && !owner.canInterrupt(previous)) {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            if (lock.compareAndSet(previous, owner)) {
                previous?.cancel()
                return
            }
        }
    }
}
