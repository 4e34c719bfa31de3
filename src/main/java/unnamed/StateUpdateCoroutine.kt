/*
 * Sets Compose state from the app container: the auth token by the enabled flag, and the lock
 * result.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun StateUpdateCoroutine0(app: AppContainer, enabled: MutableState<Boolean>, token: MutableState<String>) {
    when (enabled.value) {
        // While disabled, the token is always cleared to the empty string.
        false -> token.value = ""
        true -> token.value = app.store.getAuthToken()
    }
}

suspend fun StateUpdateCoroutine1(app: AppContainer, unlocked: MutableState<Boolean>, checking: MutableState<Boolean>) {
    unlocked.value = app.lock.unlocked()
    // `checking` turns false only after `unlocked()` returns.
    checking.value = false
}
