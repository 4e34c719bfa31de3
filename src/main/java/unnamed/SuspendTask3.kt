package unnamed

import android.content.BroadcastReceiver
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Kind 4, the package-data-cleared work: when refresh_on_clear is on for the cleared app, each of
 * its profiles whose identity generation is tracked moves to the next generation, so the app meets
 * a fresh identity once its data is gone. The broadcast's pending result is finished in every case.
 */
class SuspendTask3(
    private val app: PrivacyKitApplication,
    private val packageName: String,
    private val result: BroadcastReceiver.PendingResult?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val ids = app.container.profiles.observeProfiles(packageName).first().map { it.id }
            app.dataStore.edit { prefs ->
                if (prefs[SettingsStore.advPrefKey(packageName, "refresh_on_clear")] == true) {
                    for (id in ids) {
                        val key = SettingsStore.identityPrefKey(id, packageName)
                        val generation = prefs[key] ?: 0L
                        if (generation != 0L) prefs[key] = generation + 1
                    }
                }
            }
        } finally {
            result?.finish()
        }
    }
}
