package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import com.ralnetix.privacykit.data.db.ProfileEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The per-profile network screen's view model: the profile, its app's DNS filter (on or off, the
 * upstream and the block list), and for the profile's exit proxy the saved proxies,
 * the one assigned to the profile (chosen as routing chooses it), whether the proxy is on, the
 * last exit found through it, whether the identity follows its country, and its state in the
 * running routing plan.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ProxyViewModel(private val profileId: Long, app: PrivacyKitApplication) : ViewModel() {
    private val store = app.container.store
    private val nodes = EvidenceWriter(store, app.container.proxyConfig)

    @JvmField
    val proxies: StateFlow<List<ProxyEntry>> = nodes.nodes.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The selected id of the profile's proxy list, else its single proxy, as ProxyVpnController.loadProxyConfig picks it. */
    private val selectedId = combine(
        store.proxyIdsFlow(profileId), store.selectedProxyIndexFlow(profileId), store.fallbackProxyIdFlow(profileId),
    ) { ids, index, fallback -> if (ids.isEmpty()) fallback else ids[if (index < 0 || index >= ids.size) 0 else index] }

    @JvmField
    val assignedProxy: StateFlow<ProxyEntry?> = combine(selectedId, nodes.nodes) { id, list -> list.firstOrNull { it.id == id } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField
    val proxyEnabled: StateFlow<Boolean> = store.directProxyAllowedFlow(profileId).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** "address|country" of the last exit found through the proxy. */
    @JvmField
    val lastExit: StateFlow<String?> = store.proxyExitFlow(profileId).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField
    val matchIdentity: StateFlow<Boolean> = store.matchIdentityFlow(profileId).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Null while the proxy is off or the plan has nothing to say about it. */
    @JvmField
    val status: StateFlow<ProxyStatus?> = combine(ProxyVpnController.selectedAppsView, proxyEnabled) { plan, on ->
        if (plan == null || !on) {
            null
        } else when (plan.appStates[profileId]) {
            ProxyState.ACTIVE_PROXY -> ProxyStatus.ACTIVE
            ProxyState.CONFLICT -> ProxyStatus.CONFLICT
            ProxyState.PROXY_MISSING_CONFIG -> ProxyStatus.NO_PROXY
            null -> if (plan.mode == RoutingMode.PROXY) ProxyStatus.SUSPENDED else null
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The profile, null until it is read. */
    @JvmField
    val profile: StateFlow<ProfileEntity?> = app.container.profiles.observeProfile(profileId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Whether the DNS filter is on: the profile's app is routed through the tunnel. */
    @JvmField
    val itemsFlow: StateFlow<Boolean> = store.tunnelEnabledFlow(profileId).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The DNS upstream of the profile's app. */
    @JvmField
    val detailsFlow: StateFlow<String> = profile.filterNotNull().flatMapLatest { store.dnsUpstream(it.appId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "plain")

    /** The blocked domains of the profile's app as they were saved. */
    @JvmField
    val listText: StateFlow<String> = profile.filterNotNull().flatMapLatest { store.dnsRules(it.appId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** Saves [rules] as the block list of [packageName], keeping its upstream. */
    suspend fun saveDnsRules(packageName: String, rules: String) {
        store.saveDnsFilter(packageName, rules, store.dnsUpstream(packageName).first())
    }

    /** Makes [upstream] the DNS upstream of [packageName], keeping its block list. */
    suspend fun saveDnsUpstream(packageName: String, upstream: String) {
        store.saveDnsFilter(packageName, store.dnsRules(packageName).first(), upstream)
    }

    private val testingFlow = MutableStateFlow(false)

    @JvmField
    val testing: StateFlow<Boolean> = testingFlow

    private val message = MutableStateFlow<String?>(null)

    /** The outcome of the last proxy test, shown under the section. */
    @JvmField
    val proxyMessage: StateFlow<String?> = message

    fun setMatchIdentity(on: Boolean) {
        viewModelScope.launch { store.setMatchIdentity(profileId, on) }
    }

    /** Makes [entry] the profile's proxy. */
    suspend fun assign(entry: ProxyEntry) {
        store.saveLongPair(profileId, entry.id)
    }

    /** Probes [entry] through the node store (which keeps the result) and tells the outcome. */
    suspend fun test(entry: ProxyEntry) {
        testingFlow.value = true
        try {
            val health = nodes.probeNode(entry.id)
            message.value = if (health != null && health.ok) {
                "${entry.label}: exit ${health.exitIp}" + (health.exitCountry?.let { " ($it)" } ?: "")
            } else {
                "${entry.label}: no exit found through this proxy"
            }
        } finally {
            testingFlow.value = false
        }
    }
}
