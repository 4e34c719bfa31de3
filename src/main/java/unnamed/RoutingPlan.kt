package unnamed

import com.ralnetix.privacykit.data.db.ProfileEntity

/** How the routed apps leave the device: not at all through the app, through the plain tunnel, or through a proxy. */
enum class RoutingMode { OFF, TUNNEL, PROXY }

/** What routing does for one profile whose proxy is switched on. */
enum class ProxyState { ACTIVE_PROXY, CONFLICT, PROXY_MISSING_CONFIG }

/** The receiver of proxy foreground switches names a profile's state so. */
typealias ProxyProfileState = ProxyState

/** The only proxy kind a node can be. */
enum class ProxyProtocol { SOCKS5 }

/** A profile's Play Services isolation, on or off. */
enum class ToggleState { ON, OFF, PERSISTENT, MICROG }

/** A node is a SOCKS5 proxy. */
val ProxyConfig.protocol: ProxyProtocol get() = ProxyProtocol.SOCKS5

/** The servers a config reaches: its one host and port, none when the host is blank. */
val ProxyConfig.servers: List<String> get() = if (host.isBlank()) emptyList() else listOf(defaultLabel())

/** Whether the profile runs an isolated Play Services bundle (any gmsMode but OFF). */
val ProfileEntity.googleServices: ToggleState get() = if (gmsMode == BundleSource.OFF.name) ToggleState.OFF else ToggleState.ON

/** Whether the profile's Play Services isolation takes the Play Store too. */
val ProfileEntity.includePlayStore: Boolean get() = gmsIncludePlayStore

/** One profile's routing settings as applyRouting read them. */
data class AppRoute(
    val appId: Long,
    val packageName: String,
    val tunnelEnabled: Boolean,
    val rules: List<String>,
    val label: String?,
    val directProxyEnabled: Boolean,
    val proxyConfig: ProxyConfig?,
    val revision: Long,
)

/**
 * What runs: the mode, the apps routed, the transport ("plain" or "socks5") with its proxy, and the
 * state of each profile whose proxy is on, by profile id.
 */
data class RoutingPlan(
    val mode: RoutingMode,
    val packages: List<String>,
    val bypassPackages: List<String>,
    val transport: String,
    val proxyConfig: ProxyConfig?,
    val appStates: Map<Long, ProxyState>,
) {
    /** The states under the name the proxy foreground receiver uses. */
    val profileStates: Map<Long, ProxyState> get() = appStates
}

/** The node list as EvidenceWriter stores it. */
fun decodeProxyEntries(json: String): List<ProxyEntry> = ProxyConfigCodec.parseSubscription(json)

/** One proxy config as ProxyConfig.toJson writes it; null when unreadable. */
fun decodeProxyConfig(json: String): ProxyConfig? = ProxyConfigCodec.parse(json)

/**
 * One proxy per tunnel session: of the routes with both the tunnel and the proxy on, the one
 * switched on most recently (highest revision) that has a usable config owns the tunnel
 * (ACTIVE_PROXY); the others wait in CONFLICT, or PROXY_MISSING_CONFIG without a usable config. With no
 * owner the tunnel-enabled apps go through the plain tunnel. Without VPN permission nothing runs.
 */
fun buildRoutingPlan(routes: List<AppRoute>, vpnPermitted: Boolean): RoutingPlan {
    if (!vpnPermitted) return RoutingPlan(RoutingMode.OFF, emptyList(), emptyList(), "plain", null, emptyMap())
    val proxyRoutes = routes.filter { it.tunnelEnabled && it.directProxyEnabled }
    val owner = proxyRoutes
        .filter { it.proxyConfig != null && it.proxyConfig.servers.isNotEmpty() }
        .maxByOrNull { it.revision }
    val states = LinkedHashMap<Long, ProxyState>()
    for (route in proxyRoutes) {
        states[route.appId] = when {
            route === owner -> ProxyState.ACTIVE_PROXY
            route.proxyConfig == null || route.proxyConfig.servers.isEmpty() -> ProxyState.PROXY_MISSING_CONFIG
            else -> ProxyState.CONFLICT
        }
    }
    if (owner != null) {
        return RoutingPlan(RoutingMode.PROXY, listOf(owner.packageName), emptyList(), "socks5", owner.proxyConfig, states)
    }
    val tunnelPackages = routes.filter { it.tunnelEnabled }.map { it.packageName }.distinct()
    val mode = if (tunnelPackages.isEmpty()) RoutingMode.OFF else RoutingMode.TUNNEL
    return RoutingPlan(mode, tunnelPackages, emptyList(), "plain", null, states)
}
