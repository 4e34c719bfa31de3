package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Shows [message] in the screen's snackbar host, without holding up the caller. */
fun showMessage(scope: CoroutineScope, host: SnackbarHostState, message: String) {
    scope.launch { host.showSnackbar(message) }
}

/** Shows an error [message] in the screen's snackbar host; it stays longer than a plain message. */
fun showError(scope: CoroutineScope, host: SnackbarHostState, message: String) {
    scope.launch { host.showSnackbar(message, duration = SnackbarDuration.Long) }
}

/**
 * The snackbar host of a written screen, as a line of text: the host's current message, else
 * [fallback]. As Material's SnackbarHost does, a message goes after its duration, letting the next
 * one show.
 */
fun snackbarMessage(composer: Composer, host: SnackbarHostState, fallback: String? = null) {
    val data = host.currentSnackbarData
    ComposeEffects.launchedEffect(composer, arrayOf(data)) {
        if (data != null && data.visuals.duration != SnackbarDuration.Indefinite) {
            delay(if (data.visuals.duration == SnackbarDuration.Long) 10_000L else 4_000L)
            data.dismiss()
        }
    }
    val message = data?.visuals?.message ?: fallback
    composer.startReplaceGroup(if (message == null) 0x5AC0 else 0x5AC1)
    if (message != null) {
        ViewNodes.text(composer, message, Modifier.EMPTY.padding(16f, 8f, 16f, 8f))
    }
    composer.endReplaceGroup()
}
