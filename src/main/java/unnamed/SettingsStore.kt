package unnamed

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's one preferences file. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * The app's settings, kept in DataStore Preferences. Each setting is a flow of its stored value, or
 * of its default while nothing was written.
 */
class SettingsStore(@JvmField val context: Context) {
    @JvmField
    val onboardingCompleted: Flow<Boolean> = context.dataStore.data.map { it[ONBOARDING_COMPLETED] ?: false }

    @JvmField
    val browserEnabled: Flow<Boolean> = context.dataStore.data.map { it[BROWSER_ENABLED] ?: true }

    companion object {
        val ONBOARDING_COMPLETED = booleanPreferencesKey("onboarding_completed")
        val BROWSER_ENABLED = booleanPreferencesKey("browser_enabled")
        val NEXT_NODE_ID = longPreferencesKey("proxy_next_node_id")
        val NODES_BLOB = stringPreferencesKey("proxy_nodes")
        val NODES_MIGRATED = booleanPreferencesKey("proxy_nodes_migrated")
    }
}
