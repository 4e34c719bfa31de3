package unnamed

import androidx.datastore.preferences.core.edit

/** Keeps the per-profile proxy settings in step with the profiles that exist. */
class ProfileSync(private val settings: SettingsStore) {
    /** Removes the per-profile proxy settings (proxy_..._<id>) of every profile id not in [ids]. */
    suspend fun sync(ids: List<Long>) {
        val keep = ids.toSet()
        settings.context.dataStore.edit { prefs ->
            for (key in prefs.asMap().keys.toList()) {
                val id = PER_PROFILE.matchEntire(key.name)?.groupValues?.get(1)?.toLongOrNull() ?: continue
                if (id !in keep) prefs.remove(key)
            }
        }
    }

    private companion object {
        val PER_PROFILE = Regex("proxy_[a-z_]+_(\\d+)")
    }
}
