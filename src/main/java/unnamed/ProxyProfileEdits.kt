package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

// The per-profile proxy edits, as the proxy section writes them before routing is applied again.

/** The app's settings file, under the name the proxy edits use. */
val Context.settingsStore: DataStore<Preferences> get() = dataStore

/** Sets profile [profileId]'s node rotation to [selection], node ids separated by commas (see SettingsStore.proxyIdsFlow). */
fun MutablePreferences.setEntryValue(profileId: Long, selection: String) {
    this[stringPreferencesKey("proxy_nodes_$profileId")] = selection
}

/** Sets profile [profileId]'s routing rules to [input], one a line (see SettingsStore.rulesFlow). */
fun MutablePreferences.setEntryInput(profileId: Long, input: String) {
    this[stringPreferencesKey("proxy_rules_$profileId")] = input
}
