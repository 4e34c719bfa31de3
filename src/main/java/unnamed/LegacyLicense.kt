package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * The licence cache of the former licence scheme (SettingsStore.LEGACY_LICENSE, a JSON object with
 * the install id and package it was issued for, and its expiry), which is no longer honoured and is
 * only reported; [present] is false when nothing is cached.
 */
data class LegacyLicense(val present: Boolean, val installId: String?, val packageName: String?, val expiresAt: Long?)

val SettingsStore.legacyLicense: Flow<LegacyLicense>
    get() = context.dataStore.data.map { prefs ->
        val cached = prefs[SettingsStore.LEGACY_LICENSE]
        val json = cached?.let { runCatching { JSONObject(it) }.getOrNull() }
        LegacyLicense(cached != null, json?.optString("installId")?.ifEmpty { null }, json?.optString("packageName")?.ifEmpty { null },
            prefs[SettingsStore.LEGACY_LICENSE_EXPIRES_AT])
    }

/** The install id of the former scheme; this app keeps none, so it throws when none is stored. */
suspend fun SettingsStore.installId(): String =
    context.dataStore.data.first()[INSTALL_ID] ?: throw IllegalStateException("No install id stored")

private val INSTALL_ID = androidx.datastore.preferences.core.stringPreferencesKey("install_id")
