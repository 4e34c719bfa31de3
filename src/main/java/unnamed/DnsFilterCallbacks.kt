package unnamed

import android.app.Activity
import android.content.Context
import android.net.VpnService
import androidx.activity.result.ActivityResult
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.ProfileEntity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The per-profile network screen (ProfileHelpers.proxyScreen) and the callbacks of its DNS filter
// (DnsFilterSettings), under the names they call them by.

/** Applies the profiles' routing again, so a running tunnel takes the saved filter. */
internal suspend fun applyDnsRouting(container: AppContainer, context: Context) {
    ProxyVpnController.applyRouting(context, container.syncer, container.store, container.proxyConfig, container.checkProStatus())
}

/**
 * Switches the DNS filter of [profile]'s app on (saving [rules] as its block list first) or off,
 * and applies routing again: the filter is on while the profile's app is routed through the tunnel.
 */
internal suspend fun switchDnsFilter(viewModel: ProxyViewModel, container: AppContainer, profile: ProfileEntity, context: Context, on: Boolean, rules: String) {
    if (on) viewModel.saveDnsRules(profile.appId, rules)
    container.store.setTunnelEnabled(profile.id, on)
    applyDnsRouting(container, context)
}

/** The filter's switch. Switching on asks for the VPN permission first when Android has not given it yet ([s6] takes the answer). */
class DomainListContent(
    private val viewModel: ProxyViewModel,
    private val pendingRules: MutableValue<Any?>,
    private val context: Context,
    private val vpnLauncher: pk2,
    private val domains: MutableValue<Any?>,
    private val scope: CoroutineScope,
    private val snackbarHost: RequestQueue,
    private val app: ProfileData,
    private val container: AppContainer,
    private val profile: ProfileEntity,
) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        val on = checked as Boolean
        val rules = domains.value as String
        if (on) {
            val prompt = VpnService.prepare(context)
            if (prompt != null) {
                pendingRules.value = rules.lines()
                vpnLauncher.a(prompt)
                return Unit
            }
        }
        scope.launch {
            switchDnsFilter(viewModel, container, profile, context, on, rules)
            snackbarHost.enqueue(if (on) "DNS filter on for ${app.name}" else "DNS filter off for ${app.name}", null, null)
        }
        return Unit
    }
}

/** The answer to the VPN permission prompt: granted switches the filter on with the block list it was asked with. */
class s6(
    private val pendingRules: ds2<List<String>>,
    private val viewModel: ProxyViewModel,
    private val app: ProfileData,
    private val scope: CoroutineScope,
    private val snackbarHost: eb4,
    private val container: AppContainer,
    private val profile: ProfileEntity,
    private val context: Context,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val rules = pendingRules.value.joinToString("\n")
        pendingRules.value = emptyList()
        if ((result as ActivityResult).resultCode != Activity.RESULT_OK) {
            showSnackbar(scope, snackbarHost, "VPN permission denied - the DNS filter stays off")
            return Unit
        }
        scope.launch {
            switchDnsFilter(viewModel, container, profile, context, true, rules)
            showSnackbar(scope, snackbarHost, "DNS filter on for ${app.name}")
        }
        return Unit
    }
}

/** "Save & apply": saves the block list as typed and, while the filter is on, applies routing again. */
class DnsSaveAction(
    private val viewModel: ProxyViewModel,
    private val container: AppContainer,
    private val ruleCount: Int,
    private val domains: MutableValue<Any?>,
    private val enabled: ReadOnlyState<Any?>,
    private val profile: ProfileEntity,
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackbarHost: RequestQueue,
) : () -> Any? {
    override fun invoke(): Any? {
        val rules = domains.value as String
        val on = enabled.value as Boolean
        scope.launch {
            viewModel.saveDnsRules(profile.appId, rules)
            if (on) applyDnsRouting(container, context)
            snackbarHost.enqueue(if (on) "Saved and applied · $ruleCount rule(s)" else "Saved · $ruleCount rule(s); the filter is off", null, null)
        }
        return Unit
    }
}

/** Kind 6: an upstream card makes [key] the upstream and, while the filter is on, applies routing again. */
class UpstreamChoice(
    private val viewModel: ProxyViewModel,
    private val key: String,
    private val container: AppContainer,
    private val enabled: ReadOnlyState<Any?>,
    private val profile: ProfileEntity,
    private val context: Context,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        check(kind == 6) { "UpstreamChoice has no kind $kind" }
        val on = enabled.value as Boolean
        viewModel.viewModelScope.launch {
            viewModel.saveDnsUpstream(profile.appId, key)
            if (on) applyDnsRouting(container, context)
        }
        return Unit
    }
}

/** Kind 13: "Load common trackers" adds the common tracker domains that the block list lacks, after what is typed. */
class TrackerPreset(private val kind: Int, private val domains: MutableValue<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        check(kind == 13) { "TrackerPreset has no kind $kind" }
        val typed = (domains.value as String).trimEnd()
        val present = typed.split('\n', ',').map { it.trim() }.toSet()
        val added = COMMON_TRACKERS.filter { it !in present }
        domains.value = (listOf(typed).filter { it.isNotEmpty() } + added).joinToString("\n")
        return Unit
    }

    companion object {
        /** Widely used ad and analytics hosts (each blocks its subdomains too). */
        val COMMON_TRACKERS = listOf(
            "doubleclick.net", "googlesyndication.com", "googleadservices.com", "google-analytics.com",
            "app-measurement.com", "appsflyer.com", "adjust.com", "branch.io", "mixpanel.com",
            "amplitude.com", "flurry.com", "scorecardresearch.com",
        )
    }
}

/** Kind 15: an upstream card's radio button, selected while [key] is the upstream. */
class ComposeLambdaHolder(private val kind: Int, private val key: String, private val upstream: ReadOnlyState<Any?>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 15) { "ComposeLambdaHolder has no kind $kind" }
        ViewNodes.radioButton(composer as Composer, key == upstream.value, null, Modifier.EMPTY)
        return Unit
    }
}

/** Kind 7: makes the network screen's view model for [profileId]. */
class c6(private val profileId: Long, private val app: PrivacyKitApplication, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(extras: Any?): Any? {
        check(kind == 7) { "c6 has no kind $kind" }
        return ProxyViewModel(profileId, app)
    }
}

/** Kind 21: the network screen's top bar, its back button calling [onNavigateUp]. */
class ax0(private val kind: Int, private val onNavigateUp: () -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 21) { "ax0 has no kind $kind" }
        val c = composer as Composer
        ViewNodes.topBar(c, null, { _, _ ->
            ViewNodes.text(c, "Network", Modifier.EMPTY)
            Unit
        }, { _, _ ->
            RouteScreen.backArrow(c) { onNavigateUp.invoke() }
            Unit
        }, null)
        return Unit
    }
}

/** Kind 14: the network screen's snackbar host, showing the message on screen. */
class q4(private val snackbarHost: eb4, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 14) { "q4 has no kind $kind" }
        val message = snackbarHost.current()
        if (message != null) ViewNodes.text(composer as Composer, message, Modifier.EMPTY.padding(16f, 8f, 16f, 8f))
        return Unit
    }
}
