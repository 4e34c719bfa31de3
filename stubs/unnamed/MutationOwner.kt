// Stand-in for Compose foundation's MutatorMutex.Mutator (a mutation's priority and job), under the name the code uses.
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job

class MutationOwner(val priority: MutatePriority, val job: Job) {
    fun canInterrupt(other: MutationOwner): Boolean = priority >= other.priority

    fun cancel() = job.cancel(MutationInterruptedError("Mutation interrupted"))
}
