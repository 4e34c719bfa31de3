// Stand-in for the mutator (priority and job) of a further copy of Compose's MutatorMutex, under the name the code uses.
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job

class MutexOwner(val priority: MutatePriority, val job: Job) {
    fun canInterrupt(other: MutexOwner): Boolean = priority >= other.priority

    fun cancel() = job.cancel(MutationInterruptedError("Mutation interrupted"))
}
