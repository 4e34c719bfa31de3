package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The per-profile network screen's view model for the profile's exit proxy: the saved proxies,
 * the one assigned to the profile (chosen as routing chooses it), whether the proxy is on, the
 * last exit found through it, whether the identity follows its country, and its state in the
 * running routing plan.
 */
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
