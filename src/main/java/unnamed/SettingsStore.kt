package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's settings, each read as a flow of the settings DataStore. */
class SettingsStore(@JvmField val context: Context) {
    /** Whether the first-run onboarding is done; false on a fresh install. */
    @JvmField
    val onboardingCompleted: Flow<Boolean> = StoreAccess.storeOf(context).data.map { it[ONBOARDING_COMPLETED] ?: false }

    /** Whether the isolated browser (and its tab) is on; on unless turned off. */
    @JvmField
    val browserEnabled: Flow<Boolean> = StoreAccess.storeOf(context).data.map { it[BROWSER_ENABLED] ?: true }

    companion object {
        @JvmField
        val ONBOARDING_COMPLETED = booleanPreferencesKey("onboarding_completed")

        @JvmField
        val BROWSER_ENABLED = booleanPreferencesKey("browser_enabled")
    }
}
