package unnamed

import android.app.Activity
import android.content.Context
import android.net.VpnService
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The callbacks of the exit-proxy section (ProfileHelpers.proxyEgressSection), under the names it
// calls them by.

/**
 * Switches the profile's exit proxy and its tunnel flag on or off and applies routing again.
 * Switching on makes the profile the most recently enabled one, the one that owns the tunnel session.
 */
internal suspend fun switchExitProxy(container: AppContainer, profileId: Long, context: Context, on: Boolean) {
    container.store.setDirectProxyEnabled(profileId, on)
    container.store.setTunnelEnabled(profileId, on)
    ProxyVpnController.applyRouting(context, container.syncer, container.store, container.proxyConfig, container.checkProStatus())
}

/** Shows [message] in the section's snackbar host (ProfileHelpers.showSnackbar, which Kotlin cannot see in its piece file). */
internal fun showSnackbar(scope: CoroutineScope, snackbarHost: eb4, message: String) {
    scope.launch { snackbarHost.enqueue(message, null, null) }
}

/** Why the exit proxy cannot be used: Pro is checked before the developer flag. */
internal fun unavailableMessage(proUnlocked: Boolean): String =
    if (!proUnlocked) "Exit proxy is a Pro feature - unlock Pro to use it"
    else "Enable \"Experimental: proxy egress\" in Developer Settings first"

/**
 * The section's switch. Switching on asks for the VPN permission first when Android has not given
 * it yet ([qw2] takes the answer).
 */
class rw2(
    private val available: Boolean,
    private val container: AppContainer,
    private val proUnlocked: ds2<Boolean>,
    private val scope: CoroutineScope,
    private val snackbarHost: eb4,
    private val profileId: Long,
    private val context: Context,
    private val assignedProxy: ds2<ProxyEntry?>,
    private val profileName: String,
    private val vpnLauncher: pk2,
) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        val on = checked as Boolean
        if (!available) {
            showSnackbar(scope, snackbarHost, unavailableMessage(proUnlocked.value))
            return Unit
        }
        if (on) {
            val prompt = VpnService.prepare(context)
            if (prompt != null) {
                vpnLauncher.a(prompt)
                return Unit
            }
        }
        scope.launch {
            switchExitProxy(container, profileId, context, on)
            val message = when {
                !on -> "$profileName no longer goes through a proxy"
                assignedProxy.value == null -> "Proxy on for $profileName - choose a proxy"
                else -> "$profileName now exits through ${assignedProxy.value!!.label}"
            }
            showSnackbar(scope, snackbarHost, message)
        }
        return Unit
    }
}

/** The answer to the VPN permission prompt: granted switches the proxy on. */
class qw2(
    private val container: AppContainer,
    private val profileId: Long,
    private val profileName: String,
    private val scope: CoroutineScope,
    private val snackbarHost: eb4,
    private val context: Context,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        if ((result as ActivityResult).resultCode != Activity.RESULT_OK) {
            showSnackbar(scope, snackbarHost, "VPN permission denied - the proxy stays off")
            return Unit
        }
        scope.launch {
            switchExitProxy(container, profileId, context, true)
            showSnackbar(scope, snackbarHost, "Proxy on for $profileName")
        }
        return Unit
    }
}

/** "Make this profile's proxy the active session": the profile becomes the most recently enabled one. */
class sw2(
    private val container: AppContainer,
    private val profileId: Long,
    private val profileName: String,
    private val scope: CoroutineScope,
    private val snackbarHost: eb4,
    private val context: Context,
) : () -> Any? {
    override fun invoke(): Any? {
        scope.launch {
            container.store.setTunnelEnabled(profileId, true)
            ProxyVpnController.applyRouting(context, container.syncer, container.store, container.proxyConfig, container.checkProStatus())
            showSnackbar(scope, snackbarHost, "$profileName's proxy now owns the tunnel session")
        }
        return Unit
    }
}

/** Kind 1: the section's effect that reads whether Pro features are open. */
class kx0(
    private val container: AppContainer,
    private val proUnlocked: ds2<Boolean>,
    completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        check(kind == 1) { "kx0 has no kind $kind" }
        val block: suspend () -> Unit = { proUnlocked.value = container.checkProStatus() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

/** Kind 1: the "Proxy" row opens the proxy picker, or says why the proxy cannot be used. */
class gw1(
    private val available: Boolean,
    private val pickerVisible: ds2<Boolean>,
    private val proUnlocked: ds2<Boolean>,
    private val scope: CoroutineScope,
    private val snackbarHost: eb4,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        check(kind == 1) { "gw1 has no kind $kind" }
        if (available) {
            pickerVisible.value = true
        } else {
            showSnackbar(scope, snackbarHost, unavailableMessage(proUnlocked.value))
        }
        return Unit
    }
}

/** Kind 15: "Test proxy" probes the assigned proxy, once at a time. */
class ss(
    private val viewModel: ProxyViewModel,
    private val assignedProxy: ds2<ProxyEntry?>,
    private val scope: CoroutineScope,
    private val snackbarHost: eb4,
    private val testing: ds2<Boolean>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        check(kind == 15) { "ss has no kind $kind" }
        if (testing.value) return Unit
        val entry = assignedProxy.value
        if (entry == null) {
            showSnackbar(scope, snackbarHost, "Choose a proxy first")
            return Unit
        }
        scope.launch { viewModel.test(entry) }
        return Unit
    }
}

/** Kind 25: the "Match identity to proxy country" switch. */
class v(private val kind: Int, private val viewModel: ProxyViewModel) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        check(kind == 25) { "v has no kind $kind" }
        viewModel.setMatchIdentity(checked as Boolean)
        return Unit
    }
}

/**
 * Kind 14: closes the proxy picker ([state] is whether it shows). Kind 15: the DNS filter's block
 * list as the network screen starts editing it, a state holding the stored list ([state]).
 */
class nq1(private val kind: Int, private val state: ds2<*>) : () -> Any? {
    override fun invoke(): Any? {
        check(kind == 14 || kind == 15) { "nq1 has no kind $kind" }
        if (kind == 15) return ds2<Any?>(state.value)
        @Suppress("UNCHECKED_CAST")
        (state as ds2<Boolean>).value = false
        return Unit
    }
}

/** Kinds 14 and 15: shows [message] in the snackbar host. */
class ab(
    private val snackbarHost: eb4,
    private val message: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        check(kind == 14 || kind == 15) { "ab has no kind $kind" }
        return snackbarHost.enqueue(message, null, completion)
    }
}

/**
 * The proxy picker's content: each saved proxy as a row (a tap assigns it and, while the proxy is
 * on, applies routing again), or a note when none is saved, and "Manage proxies".
 */
class uw2(
    private val viewModel: ProxyViewModel,
    private val enabled: ds2<Boolean>,
    private val container: AppContainer,
    private val context: Context,
    private val onManageProxies: () -> Any?,
    private val pickerVisible: ds2<Boolean>,
    private val proxies: ds2<List<ProxyEntry>>,
    private val assignedProxy: ds2<ProxyEntry?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as sl1
        val list = proxies.value
        if (list.isEmpty()) {
            gb1.n("No proxies saved yet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
        }
        for (entry in list) {
            val mark = if (entry.id == assignedProxy.value?.id) " (current)" else ""
            val country = entry.config.country?.let { " \u00b7 $it" } ?: ""
            g75.d(null, entry.label + mark, null, "${entry.config.host}:${entry.config.port}$country", null, null, null, null, null,
                object : () -> Any? {
                    override fun invoke(): Any? {
                        pickerVisible.value = false
                        viewModel.viewModelScope.launch {
                            viewModel.assign(entry)
                            if (enabled.value) {
                                ProxyVpnController.applyRouting(context, container.syncer, container.store, container.proxyConfig,
                                    container.checkProStatus())
                            }
                        }
                        return Unit
                    }
                }, null, true, c, 0, 0, 0)
        }
        f12.h("Manage proxies", object : () -> Any? {
            override fun invoke(): Any? {
                pickerVisible.value = false
                return onManageProxies.invoke()
            }
        }, null, false, 0f, 0f, 0f, null, null, null, c, 0, 0)
        return Unit
    }
}
