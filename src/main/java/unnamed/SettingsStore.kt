package unnamed

import android.content.Context
import android.widget.Toast

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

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

    /** The stored license: its encrypted entitlement (IV then AES-GCM ciphertext, Base64), or null. */
    @JvmField
    val entryStoreN: Flow<String?> = context.dataStore.data.map { it[LICENSE_ENTITLEMENT] }

    /** Runs edits of the per-app rules one at a time, off the main thread. */
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor { r -> Thread(r, "settings-store").apply { isDaemon = true } }

    /**
     * Sets an app's advanced per-app switch [name] on, or removes it. For refresh_on_clear with a
     * [profileId], the profile's identity generation of the app starts at 1 (or is removed).
     */
    suspend fun setAppSwitch(packageName: String, name: String, on: Boolean, profileId: Long?) {
        @Suppress("UNCHECKED_CAST")
        context.dataStore.edit(DataStoreClearer(on, packageName, name, profileId, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setAppSwitch(packageName: String, name: String, on: Boolean) = setAppSwitch(packageName, name, on, null)

    /** The apps whose advanced per-app switch [name] is on. */
    suspend fun appsWithSwitch(name: String): Set<String> {
        val prefix = "adv_"
        val suffix = "_$name"
        return context.dataStore.data.first().asMap().keys.map { it.name }
            .filter { it.startsWith(prefix) && it.endsWith(suffix) }
            .map { it.substring(prefix.length, it.length - suffix.length) }.toSet()
    }

    /** Stores the encrypted entitlement, or removes it when given null. */
    suspend fun removeKey(encoded: String?) {
        context.dataStore.edit { if (encoded == null) it.remove(LICENSE_ENTITLEMENT) else it[LICENSE_ENTITLEMENT] = encoded }
    }

    /** The last wall-clock time the license check saw, or null before the first check. */
    suspend fun readFlagM(): Long? = context.dataStore.data.first()[LAST_SEEN_WALL_CLOCK]

    suspend fun saveTimestamp(now: Long) {
        context.dataStore.edit { it[LAST_SEEN_WALL_CLOCK] = now }
    }

    /** Drops the license cache of the former license scheme, whose keys are no longer honoured. */
    suspend fun resetSpoofSettings() {
        context.dataStore.edit { clearLegacyLicense(it) }
    }

    /** When the 7-day trial started: the saved start, or now, saved as the start on first use. */
    suspend fun trialStart(now: Long): Long {
        var start = now
        context.dataStore.edit { prefs ->
            val saved = prefs[TRIAL_STARTED_AT]
            if (saved == null) prefs[TRIAL_STARTED_AT] = now else start = saved
        }
        return start
    }

    /** The encrypted proxy node list that EvidenceWriter keeps; null until its first save. */
    fun readCurrentSlotNumber(): Flow<String?> = context.dataStore.data.map { it[NODES_BLOB] }

    /** The id the next proxy node gets; 1 before the first node. */
    suspend fun readLongDefaultOne(): Long = context.dataStore.data.first()[NEXT_NODE_ID] ?: 1L

    /** Whether the old per-profile proxy slots were already moved into the node list. */
    suspend fun readBooleanFlag(): Boolean = context.dataStore.data.first()[NODES_MIGRATED] ?: false

    /** The old per-profile proxy slot: the profile's own encrypted proxy config, from before the node list. */
    fun newEntryO(profileId: Long): Flow<String?> = context.dataStore.data.map { it[legacyProxyKey(profileId)] }

    /** The node id a profile's proxy slot is linked to, null while it is linked to none. */
    fun newEntryS(profileId: Long): Flow<Long?> = context.dataStore.data.map { it[proxyNodeKey(profileId)] }

    /** Links a profile's proxy slot to a node of the node list. */
    suspend fun saveLongPair(profileId: Long, nodeId: Long) {
        context.dataStore.edit { it[proxyNodeKey(profileId)] = nodeId }
    }

    /** Whether a profile's app goes through the tunnel (the profile's proxy switch). */
    fun tunnelEnabledFlow(profileId: Long): Flow<Boolean> = context.dataStore.data.map { it[tunnelKey(profileId)] ?: false }

    /** The same switch as the proxy foreground receiver reads it. */
    fun newEntryP(profileId: Long): Flow<Boolean> = tunnelEnabledFlow(profileId)

    /**
     * Switches a profile's tunnel on or off; switching on stamps the profile's revision with the
     * time, so the most recently switched-on profile owns the tunnel session.
     */
    suspend fun setTunnelEnabled(profileId: Long, enabled: Boolean) {
        context.dataStore.edit {
            it[tunnelKey(profileId)] = enabled
            if (enabled) it[revisionKey(profileId)] = System.currentTimeMillis()
        }
    }

    /** The same as [setTunnelEnabled], as the proxy foreground receiver calls it. */
    suspend fun saveLongFlagAlt(profileId: Long, enabled: Boolean) = setTunnelEnabled(profileId, enabled)

    /** When the profile's tunnel was last switched on; 0 before that. */
    fun revisionFlow(profileId: Long): Flow<Long> = context.dataStore.data.map { it[revisionKey(profileId)] ?: 0L }

    /** Whether the profile's traffic may go through its own proxy node. */
    fun directProxyAllowedFlow(profileId: Long): Flow<Boolean> = context.dataStore.data.map { it[directProxyKey(profileId)] ?: false }

    suspend fun setDirectProxyEnabled(profileId: Long, enabled: Boolean) {
        context.dataStore.edit { it[directProxyKey(profileId)] = enabled }
    }

    /** The profile's routing rules, one a line; empty while none were written. */
    fun rulesFlow(profileId: Long): Flow<String> = context.dataStore.data.map { it[stringPreferencesKey("proxy_rules_$profileId")] ?: "" }

    /** The label the profile's route is shown with, null while it has none. */
    fun labelFlow(profileId: Long): Flow<String?> = context.dataStore.data.map { it[stringPreferencesKey("proxy_label_$profileId")] }

    /** The profile's rotation of node ids (comma-separated), empty while it has none. */
    fun proxyIdsFlow(profileId: Long): Flow<List<Long>> = context.dataStore.data.map { prefs ->
        prefs[stringPreferencesKey("proxy_nodes_$profileId")].orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }
    }

    /** Which node of the rotation is in use. */
    fun selectedProxyIndexFlow(profileId: Long): Flow<Int> = context.dataStore.data.map { it[intPreferencesKey("proxy_node_index_$profileId")] ?: 0 }

    /** The node a profile's proxy slot links to, when it has no rotation. */
    fun fallbackProxyIdFlow(profileId: Long): Flow<Long?> = newEntryS(profileId)

    /** The profile's own encrypted proxy config, from before the node list. */
    fun inlineProxyConfigFlow(profileId: Long): Flow<String?> = newEntryO(profileId)

    /** The encrypted node list. */
    fun proxyEntriesFlow(): Flow<String?> = readCurrentSlotNumber()

    /** Whether kernel TPROXY is to be tried before the VPN. */
    fun tproxyEnabledFlow(): Flow<Boolean> = context.dataStore.data.map { it[TPROXY_ENABLED] ?: false }

    suspend fun setTproxyEnabled(on: Boolean) {
        context.dataStore.edit { it[TPROXY_ENABLED] = on }
    }

    /** Records whether kernel TPROXY routing is running. */
    suspend fun setTproxyActive(active: Boolean) {
        context.dataStore.edit { it[TPROXY_ACTIVE] = active }
    }

    /** Whether routing is applied again when the app starts. */
    fun autoStartFlow(): Flow<Boolean> = context.dataStore.data.map { it[PROXY_AUTO_START] ?: true }

    /** The public exit (ip and country) last found through the profile's proxy, null while none was. */
    fun proxyExitFlow(profileId: Long): Flow<String?> = context.dataStore.data.map { it[proxyExitKey(profileId)] }

    suspend fun saveProxyExit(profileId: Long, exit: String?) {
        context.dataStore.edit { if (exit == null) it.remove(proxyExitKey(profileId)) else it[proxyExitKey(profileId)] = exit }
    }

    /** Whether Developer Settings' "Experimental: proxy egress" is on: a profile's exit proxy works only then. */
    @JvmField
    val proxyEgressEnabled: Flow<Boolean> = context.dataStore.data.map { it[PROXY_EGRESS_ENABLED] ?: false }

    suspend fun setProxyEgressEnabled(on: Boolean) {
        context.dataStore.edit { it[PROXY_EGRESS_ENABLED] = on }
    }

    /** Whether the profile's identity follows its proxy's exit country on connect. */
    fun matchIdentityFlow(profileId: Long): Flow<Boolean> = context.dataStore.data.map { it[matchIdentityKey(profileId)] ?: false }

    suspend fun setMatchIdentity(profileId: Long, on: Boolean) {
        context.dataStore.edit { it[matchIdentityKey(profileId)] = on }
    }

    /** Whether a proxy session was running when the app last recorded it; cleared at start when none runs any more. */
    val proxyWasRunning: Flow<Boolean> get() = context.dataStore.data.map { it[PROXY_WAS_RUNNING] ?: false }

    suspend fun setOnboardingCompleted(completed: Boolean) {
        context.dataStore.edit { it[ONBOARDING_COMPLETED] = completed }
    }

    suspend fun setProxyWasRunning(running: Boolean) {
        context.dataStore.edit { it[PROXY_WAS_RUNNING] = running }
    }

    /**
     * Imports an app's per-app switches from a settings file: a JSON object naming each switch
     * (such as sensor_block or clipboard_guard) with true or false. Switches set true are stored
     * under [advPrefKey] and false ones removed, as the switches themselves keep them. A file that
     * is not such an object changes nothing; either way the outcome is shown as a toast, on the
     * caller's (main) thread.
     */
    suspend fun importAppSetting(packageName: String, app: PrivacyKitApplication, content: String): Boolean {
        val switches = LinkedHashMap<String, Boolean>()
        val valid = try {
            val json = JSONObject(content)
            for (name in json.keys()) {
                val on = json.get(name)
                if (on !is Boolean) throw JSONException("$name is not true or false")
                switches[name] = on
            }
            switches.isNotEmpty()
        } catch (e: JSONException) {
            false
        }
        if (valid) {
            context.dataStore.edit { prefs ->
                for ((name, on) in switches) {
                    if (on) prefs[advPrefKey(packageName, name)] = true else prefs.remove(advPrefKey(packageName, name))
                }
            }
        }
        val message = if (valid) "Imported ${switches.size} setting(s) for $packageName" else "Import failed: not a settings file"
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
        return valid
    }

    /**
     * The four switches and the active entries of the protection settings screen
     * (MiscUtilsKt.PrivacyThemeContent), each on until switched off.
     */
    @JvmField
    val primaryEnabled: Flow<Boolean> = context.dataStore.data.map { it[PRIMARY_ENABLED] ?: true }

    @JvmField
    val secondaryEnabled: Flow<Boolean> = context.dataStore.data.map { it[SECONDARY_ENABLED] ?: true }

    @JvmField
    val tertiaryEnabled: Flow<Boolean> = context.dataStore.data.map { it[TERTIARY_ENABLED] ?: true }

    @JvmField
    val quaternaryEnabled: Flow<Boolean> = context.dataStore.data.map { it[QUATERNARY_ENABLED] ?: true }

    @JvmField
    val activeEntries: Flow<List<String>> = context.dataStore.data.map { (it[ACTIVE_ENTRIES] ?: emptySet()).sorted() }

    suspend fun setPrimaryEnabled(on: Boolean) {
        context.dataStore.edit { it[PRIMARY_ENABLED] = on }
    }

    suspend fun setSecondaryEnabled(on: Boolean) {
        context.dataStore.edit { it[SECONDARY_ENABLED] = on }
    }

    suspend fun setTertiaryEnabled(on: Boolean) {
        context.dataStore.edit { it[TERTIARY_ENABLED] = on }
    }

    suspend fun setQuaternaryEnabled(on: Boolean) {
        context.dataStore.edit { it[QUATERNARY_ENABLED] = on }
    }

    /** An app's per-app switch [name] (such as sensor_block or clipboard_guard): on while stored. */
    fun appSwitch(packageName: String, name: String): Flow<Boolean> =
        context.dataStore.data.map { it[advPrefKey(packageName, name)] ?: false }

    companion object {
        val LICENSE_ENTITLEMENT = stringPreferencesKey("license_entitlement")
        val LAST_SEEN_WALL_CLOCK = longPreferencesKey("license_last_seen_wall_clock")
        val TRIAL_STARTED_AT = longPreferencesKey("trial_started_at")
        val LEGACY_LICENSE = stringPreferencesKey("legacy_license")
        val LEGACY_LICENSE_EXPIRES_AT = longPreferencesKey("legacy_license_expires_at")

        fun clearLegacyLicense(prefs: MutablePreferences) {
            prefs.remove(LEGACY_LICENSE)
            prefs.remove(LEGACY_LICENSE_EXPIRES_AT)
        }

        val ONBOARDING_COMPLETED = booleanPreferencesKey("onboarding_completed")
        val PRIMARY_ENABLED = booleanPreferencesKey("primary_enabled")
        val SECONDARY_ENABLED = booleanPreferencesKey("secondary_enabled")
        val TERTIARY_ENABLED = booleanPreferencesKey("tertiary_enabled")
        val QUATERNARY_ENABLED = booleanPreferencesKey("quaternary_enabled")
        val ACTIVE_ENTRIES = stringSetPreferencesKey("active_entries")
        val BROWSER_ENABLED = booleanPreferencesKey("browser_enabled")
        val NEXT_NODE_ID = longPreferencesKey("proxy_next_node_id")
        val NODES_BLOB = stringPreferencesKey("proxy_nodes")
        val NODES_MIGRATED = booleanPreferencesKey("proxy_nodes_migrated")

        val TPROXY_ENABLED = booleanPreferencesKey("proxy_tproxy_enabled")
        val TPROXY_ACTIVE = booleanPreferencesKey("proxy_tproxy_active")
        val PROXY_AUTO_START = booleanPreferencesKey("proxy_auto_start")
        val PROXY_WAS_RUNNING = booleanPreferencesKey("proxy_was_running")

        fun tunnelKey(profileId: Long) = booleanPreferencesKey("proxy_tunnel_$profileId")

        fun revisionKey(profileId: Long) = longPreferencesKey("proxy_tunnel_revision_$profileId")

        fun directProxyKey(profileId: Long) = booleanPreferencesKey("proxy_direct_$profileId")

        fun proxyExitKey(profileId: Long) = stringPreferencesKey("proxy_exit_$profileId")

        fun legacyProxyKey(profileId: Long) = stringPreferencesKey("proxy_config_$profileId")

        fun proxyNodeKey(profileId: Long) = longPreferencesKey("proxy_node_$profileId")

        val PROXY_EGRESS_ENABLED = booleanPreferencesKey("proxy_egress_enabled")

        fun matchIdentityKey(profileId: Long) = booleanPreferencesKey("proxy_match_identity_$profileId")

        /** An app's advanced per-app switch [name] (such as refresh_on_clear), stored only while on. */
        @JvmStatic
        fun advPrefKey(appId: String, name: String) = booleanPreferencesKey("adv_${appId}_$name")

        /**
         * The identity generation of a profile's app: set to 1 when refresh_on_clear is switched on
         * for the profile, raised by one each time the app's data is cleared.
         */
        @JvmStatic
        fun identityPrefKey(profileId: Long, appId: String) = longPreferencesKey("identity_${profileId}_$appId")
    }
}
