package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows [message] in the screen's snackbar host, without holding up the caller. */
fun showMessage(scope: CoroutineScope, host: SnackbarHostState, message: String) {
    scope.launch { host.showSnackbar(message) }
}

/** Shows an error [message] in the screen's snackbar host; it stays longer than a plain message. */
fun showError(scope: CoroutineScope, host: SnackbarHostState, message: String) {
    scope.launch { host.showSnackbar(message, duration = SnackbarDuration.Long) }
}
