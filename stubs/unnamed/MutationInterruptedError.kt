// Stand-in for Compose foundation's MutationInterruptedException (internal there), under the name the code uses.
package unnamed

import java.util.concurrent.CancellationException

class MutationInterruptedError(message: String) : CancellationException(message)
