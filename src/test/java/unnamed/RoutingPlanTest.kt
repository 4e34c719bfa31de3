package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class RoutingPlanTest {
    private val node = ProxyConfig("127.0.0.1", 1080)

    private fun route(id: Long, tunnel: Boolean, proxy: Boolean, config: ProxyConfig?, revision: Long) =
        AppRoute(id, "app$id", tunnel, emptyList(), null, proxy, config, revision)

    @Test
    fun theProfileSwitchedOnLastOwnsTheTunnel() {
        val plan = buildRoutingPlan(listOf(
            route(1, true, true, node, revision = 5),
            route(2, true, true, node.copy(port = 1081), revision = 9),
            route(3, true, true, null, revision = 12),
            route(4, true, false, null, revision = 20),
        ), vpnPermitted = true)

        assertEquals(RoutingMode.PROXY, plan.mode)
        assertEquals(listOf("app2"), plan.packages)
        assertEquals(1081, plan.proxyConfig!!.port)
        assertEquals(mapOf(1L to ProxyState.CONFLICT, 2L to ProxyState.ACTIVE_PROXY, 3L to ProxyState.PROXY_MISSING_CONFIG), plan.appStates)
    }

    @Test
    fun withoutAUsableProxyTheTunnelIsPlainAndWithoutPermissionOff() {
        val routes = listOf(route(1, true, true, null, 1), route(2, true, false, null, 2), route(3, false, true, node, 3),
            route(4, true, true, node.copy(host = " "), 4))

        val plain = buildRoutingPlan(routes, vpnPermitted = true)
        assertEquals(RoutingMode.TUNNEL, plain.mode)
        assertEquals(listOf("app1", "app2", "app4"), plain.packages)
        assertEquals("plain", plain.transport)
        assertEquals("a blank host is no config", ProxyState.PROXY_MISSING_CONFIG, plain.appStates[4L])

        assertEquals(RoutingMode.OFF, buildRoutingPlan(routes, vpnPermitted = false).mode)
    }
}
