@file:JvmName("DnsSettings")

package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

// The per-app DNS filter settings (the DNS filter screen's block list and upstream), in the app's
// settings file under keys named by the app's package.

private fun rulesKey(packageName: String) = stringPreferencesKey("dns_rules_$packageName")

private fun upstreamKey(packageName: String) = stringPreferencesKey("dns_upstream_$packageName")

/** The app's blocked domains as typed; empty while none are saved. */
fun SettingsStore.dnsRules(packageName: String): Flow<String> =
    context.dataStore.data.map { it[rulesKey(packageName)] ?: "" }

/** The app's DNS upstream; "plain" while none is chosen. */
fun SettingsStore.dnsUpstream(packageName: String): Flow<String> =
    context.dataStore.data.map { it[upstreamKey(packageName)] ?: "plain" }

suspend fun SettingsStore.saveDnsFilter(packageName: String, rules: String, upstream: String) {
    context.dataStore.edit {
        it[rulesKey(packageName)] = rules
        it[upstreamKey(packageName)] = upstream
    }
}

/**
 * The filter a VPN session routing [packages] applies: their block lists together, and the first
 * upstream among them that is not "plain" (else "plain"). Blocks the calling thread while it reads.
 */
fun loadDnsFilter(store: SettingsStore, packages: List<String>): DnsFilter = runBlocking {
    val rules = packages.map { store.dnsRules(it).first() }.filter { it.isNotBlank() }
    val upstream = packages.map { store.dnsUpstream(it).first() }.firstOrNull { it != "plain" } ?: "plain"
    DnsFilter(rules.joinToString("\n"), upstream)
}
