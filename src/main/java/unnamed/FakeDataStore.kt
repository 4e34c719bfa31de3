package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The fake data handed to apps whose Contacts/Call log/SMS/Calendar rule is set to Fake, as the
 * Fake data screen curates it: the contacts, the message texts and the event titles, each kept in
 * the settings one entry a line. An empty list leaves the built-in random data.
 */
object FakeDataStore {
    private val KEYS = listOf(stringPreferencesKey("fake_contacts"), stringPreferencesKey("fake_messages"), stringPreferencesKey("fake_events"))

    /** The three lists: contacts, message texts, event titles. */
    suspend fun load(store: SettingsStore): List<List<String>> {
        val prefs = store.context.dataStore.data.first()
        return KEYS.map { key -> prefs[key]?.split("\n").orEmpty() }
    }

    /**
     * Stores the three lists (their entries trimmed, blank ones left out; an empty list removes
     * its key), then shows "Fake data saved" in messages.
     */
    @JvmStatic
    fun save(scope: CoroutineScope, store: SettingsStore, lists: List<List<*>>, messages: RequestQueue) {
        scope.launch {
            store.context.dataStore.edit { prefs ->
                KEYS.forEachIndexed { i, key ->
                    val entries = lists[i].map { it.toString().trim() }.filter { it.isNotEmpty() }
                    if (entries.isEmpty()) prefs.remove(key) else prefs[key] = entries.joinToString("\n")
                }
            }
            messages.enqueue("Fake data saved", null, null)
        }
    }
}
