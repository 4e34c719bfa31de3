package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/** Edits of the preferences file. Kind 2 drops the license cache of the former license scheme. */
class DelayCommand(
    private val kind: Int,
    private val completion: Continuation<*>?,
    private val label: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        when (kind) {
            2 -> SettingsStore.clearLegacyLicense(prefs)
        }
    }
}
