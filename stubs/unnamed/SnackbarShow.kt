// Adapter: Material3's SnackbarHostState.showSnackbar(message, duration) under the name the code uses (also for a decompiled frame).
package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

suspend fun SnackbarHostState.show(message: String, duration: SnackbarDuration): SnackbarResult =
    showSnackbar(message, duration = duration)

/** The same for a decompiled frame that hands on its own continuation. */
fun SnackbarHostState.show(message: String, duration: SnackbarDuration, continuation: Any?): Any? =
    callFromFrame(continuation) { showSnackbar(message, duration = duration) }
