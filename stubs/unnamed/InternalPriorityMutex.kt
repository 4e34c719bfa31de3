// Stand-in for the internals of the second copy of Compose's MutatorMutex (its mutator slot and lock), under the name the code uses.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class InternalPriorityMutex {
    val currentMutator = AtomicReference<InternalMutationOwner?>(null)
    val mutex = Mutex()
}
