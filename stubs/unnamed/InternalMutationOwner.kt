// Stand-in for the mutator (priority and job) of the second copy of Compose's MutatorMutex, under the name the code uses.
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job

class InternalMutationOwner(val priority: MutatePriority, val job: Job)
