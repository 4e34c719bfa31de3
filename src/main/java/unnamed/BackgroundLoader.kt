package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the device's launchable apps for the app list, off the main thread. */
class BackgroundLoader(private val apps: InstalledApps) {
    /**
     * Puts the apps in [into]; a failure leaves the list as it was and puts its message in
     * [error]. Either way [loading] ends false.
     */
    suspend fun load(into: MutableState<Any?>, loading: MutableState<Boolean>, error: MutableState<String?>) {
        try {
            into.value = withContext(Dispatchers.IO) { apps.launchable() }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            error.value = e.message ?: "Could not load the app list"
        } finally {
            loading.value = false
        }
    }
}
