/*
 * Decides how the selected apps' traffic is routed and starts that route. It uses kernel TPROXY
 * through tproxy when it can, falls back to the VPN service, and switches the apps off when VPN
 * permission is missing. applyRouting holds startupMutex while it reads each profile's settings
 * from the repository into AppRoute values. It then builds a RoutingPlan, publishes it to
 * selectedApps and starts or stops the services to match. Proxy bootstrap retries run later on
 * scope, so they don't block the routing pass.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.util.Log
import com.ralnetix.privacykit.net.PrivacyKitVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object ProxyVpnController {

    /**
     * When null, the TPROXY path is skipped and stopTproxy does nothing.
     */
    @Volatile
    var tproxy: TproxyController? = null

    /**
     * When null, collectExemptPackages adds no packages.
     */
    @Volatile
    var dnsResolver: RootDataIsolator? = null

    /** Last routing plan that was published. */
    val selectedApps = MutableStateFlow<RoutingPlan?>(null)
    /**
     * Read-only view of selectedApps for observers.
     */
    val selectedAppsView: StateFlow<RoutingPlan?> = selectedApps

    /**
     * applyRouting holds this for a whole pass so two passes cannot interleave; applyRoutingLocked
     * takes no lock itself.
     */
    val startupMutex = Mutex()

    /**
     * SupervisorJob keeps one failed background retry from cancelling the other retries in this
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Starts the VPN service for the plan's packages plus [proxyPkgs] and [directSelectedPackages].
     * Does nothing when all of them are empty.
     */
    fun startProxyRouting(
        context: Context,
        plan: RoutingPlan,
        proxyPkgs: List<String>,
        directSelectedPackages: List<String>,
    ) {
        if (plan.packages.isEmpty() && proxyPkgs.isEmpty() && directSelectedPackages.isEmpty()) return
        // The three lists are merged without duplicates, for example [a, b] + [b] + [c] gives [a,
        // b, c]; proxyPkgs is also passed on separately as the last argument.
        val allPkgs = (plan.packages + proxyPkgs + directSelectedPackages).distinct()
        context.startService(
            PrivacyKitVpnService.startIntent(
                context,
                allPkgs,
                plan.bypassPackages,
                plan.transport,
                plan.proxyConfig,
                proxyPkgs,
            ),
        )
    }

    /**
     * Starts the VPN service in plain mode for these packages only.
     */
    fun startDirectVpn(context: Context, directPkgs: List<String>) {
        if (directPkgs.isEmpty()) return
        // Plain mode has no bypass list and no proxy config, and directPkgs fills both package
        // arguments.
        context.startService(
            PrivacyKitVpnService.startIntent(
                context,
                directPkgs,
                emptyList(),
                "plain",
                null,
                directPkgs,
            ),
        )
    }

    fun stopVpnService(context: Context) {
        // Stopping is requested by delivering a STOP action through startService, not by
        // stopService.
        context.startService(
            Intent(context, PrivacyKitVpnService::class.java)
                .apply { action = "com.ralnetix.privacykit.net.STOP" },
        )
    }

    /**
     * Google services packages that are routed together with the app reported by [dnsResolver],
     * when that app is an active proxy target of [plan].
     */
    suspend fun collectExemptPackages(
        profiles: List<AppProfile>,
        plan: RoutingPlan,
    ): List<String> {
        // The volatile field is read once, so the null check and the later call use the same
        // object.
        val isolator = dnsResolver
        if (isolator == null || plan.mode != RoutingMode.PROXY) return emptyList()
        // A profile is matched when its id equals the reported uid.
        val uid = isolator.shell.fetchUid() ?: return emptyList()
        val currentApp = profiles.firstOrNull { it.id == uid }
        if (currentApp == null || currentApp.googleServices == ToggleState.OFF) return emptyList()
        val states = plan.appStates
        // Only an app in the ACTIVE_PROXY state gets the Google packages.
        if (states[currentApp.id] != ProxyState.ACTIVE_PROXY) return emptyList()
        // Two packages are always added, and a third when includePlayStore is set.
        return buildList {
            add("com.google.android.gms")
            add("com.google.android.gsf")
            if (currentApp.includePlayStore) add("com.android.vending")
        }
    }

    /** Resolves the proxy config selected for [appId], reading the stored proxy list when needed. */
    suspend fun loadProxyConfig(
        appId: Long,
        repo: ProxySettingsRepository,
        cipher: SecretCipher?,
    ): ProxyConfig? {
        // An out-of-range stored index falls back to the first id; for example, ids [7, 9] with
        // index 5 selects 7.
        val ids = repo.proxyIdsFlow(appId).first()
        val selectedId: Long? = if (ids.isEmpty()) {
            repo.fallbackProxyIdFlow(appId).first()
        } else {
            val index = repo.selectedProxyIndexFlow(appId).first()
            ids[if (index < 0 || index >= ids.size) 0 else index]
        }
        // With no selected id, a per-app inline config is decrypted instead; a failed decrypt
        // gives null.
        if (selectedId == null) {
            val stored = repo.inlineProxyConfigFlow(appId).first()
            if (stored != null && cipher != null) {
                val json = cipher.decrypt(stored)
                if (json != null) return decodeProxyConfig(json)
            }
            return null
        }
        // The whole stored proxy list is decrypted on every call to find one entry.
        val encrypted = repo.proxyEntriesFlow().first()
        if (encrypted == null || cipher == null) return null
        val json = cipher.decrypt(encrypted) ?: return null
        return decodeProxyEntries(json).firstOrNull { it.id == selectedId }?.config
    }

    /** Same as [loadProxyConfig], but looks the selected proxy up in already decoded [entries]. */
    suspend fun resolveProxyConfig(
        appId: Long,
        repo: ProxySettingsRepository,
        cipher: SecretCipher?,
        entries: List<ProxyEntry>?,
    ): ProxyConfig? {
        val ids = repo.proxyIdsFlow(appId).first()
        val selectedId: Long? = if (ids.isEmpty()) {
            repo.fallbackProxyIdFlow(appId).first()
        } else {
            val index = repo.selectedProxyIndexFlow(appId).first()
            ids[if (index < 0 || index >= ids.size) 0 else index]
        }
        // Unlike loadProxyConfig, a selected id with null entries gives null here without trying
        // the inline config.
        if (selectedId != null) {
            return entries?.firstOrNull { it.id == selectedId }?.config
        }
        val stored = repo.inlineProxyConfigFlow(appId).first()
        if (stored != null && cipher != null) {
            val json = cipher.decrypt(stored)
            if (json != null) return decodeProxyConfig(json)
        }
        return null
    }

    suspend fun applyRouting(
        context: Context,
        store: AppProfileStore,
        repo: ProxySettingsRepository,
        cipher: SecretCipher?,
        fullSync: Boolean,
    ): Boolean = startupMutex.withLock {
        // The pass's result, meaning whether routing ended up running, is saved through
        // setProxyWasRunning.
        applyRoutingLocked(context, store, repo, cipher, fullSync).also { repo.setProxyWasRunning(it) }
    }

    suspend fun applyRoutingLocked(
        context: Context,
        store: AppProfileStore,
        repo: ProxySettingsRepository,
        cipher: SecretCipher?,
        fullSync: Boolean,
    ): Boolean {
        val profiles = store.profilesFlow().first()

        // Each package is looked up once; a lookup that throws stores null, so the profiles with
        // that package count as unmatched.
        val idsByPackage = HashMap<String, Long?>()
        for (pkg in profiles.map { it.packageName }.distinct()) {
            idsByPackage[pkg] = runCatching { store.findByPackage(pkg)?.id }.getOrNull()
        }

        // The proxy list is decrypted and decoded once per pass; any failure leaves entries null.
        val entries: List<ProxyEntry>? = if (cipher != null) {
            val encrypted = repo.proxyEntriesFlow().first()
            val decrypted = if (encrypted != null) {
                runCatching { cipher.decrypt(encrypted) }.getOrNull()
            } else {
                null
            }
            if (decrypted != null) runCatching { decodeProxyEntries(decrypted) }.getOrNull() else null
        } else {
            null
        }

        val routes = ArrayList<AppRoute>(profiles.size)
        for (profile in profiles) {
            val cachedId = idsByPackage[profile.packageName]
            // A profile counts as matched only if the store's lookup by package returns its own
            // id; unmatched profiles get neither tunnel nor direct proxy.
            val matched = cachedId != null && cachedId == profile.id
            // Direct proxy also needs fullSync, so a partial pass never enables it.
            val directAllowed = matched && fullSync && repo.directProxyAllowedFlow(profile.id).first()
            val appId = profile.id
            val packageName = profile.packageName
            val tunnelEnabled = matched && repo.tunnelEnabledFlow(profile.id).first()
            // Rules are stored one per line, for example "a\n \nb " becomes [a, b].
            val rules = repo.rulesFlow(profile.id).first()
                .split('\n')
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            val label = repo.labelFlow(profile.id).first()
            // A proxy config is resolved only for routes with direct proxy allowed.
            val config = if (directAllowed) resolveProxyConfig(profile.id, repo, cipher, entries) else null
            val revision = repo.revisionFlow(profile.id).first()
            routes.add(AppRoute(appId, packageName, tunnelEnabled, rules, label, directAllowed, config, revision))
        }

        // With nothing enabled on any route, the plan is still published, both backends are
        // stopped and the pass reports not running.
        if (!routes.any { it.tunnelEnabled || it.directProxyEnabled }) {
            selectedApps.value = buildRoutingPlan(routes, true)
            stopTproxy(repo)
            stopVpnService(context)
            return false
        }

        // Kernel TPROXY is tried first; any failure falls back to VpnService.
        val useTproxy = tproxy != null && repo.tproxyEnabledFlow().first() && fullSync
        if (useTproxy) {
            val plan = buildRoutingPlan(routes, true)
            // The kernel path handles only SOCKS5 proxy mode on a device that supports it.
            if (plan.mode == RoutingMode.PROXY &&
                plan.proxyConfig?.protocol == ProxyProtocol.SOCKS5 &&
                tproxy!!.isSupported()
            ) {
                val packages = plan.packages + collectExemptPackages(profiles, plan)
                // Packages whose uid cannot be found are dropped, so uninstalled packages don't
                // abort the start.
                val uids = packages.mapNotNull {
                    runCatching { context.packageManager.getPackageUid(it, 0) }.getOrNull()
                }.distinct()
                if (uids.isNotEmpty()) {
                    // The VPN service is stopped before TPROXY starts, so the two never route at
                    // the same time.
                    selectedApps.value = plan
                    stopVpnService(context)
                    // A null result from start means success; anything else is logged and triggers
                    // the fallback.
                    val error = tproxy!!.start(uids, plan.proxyConfig!!)
                    if (error == null) {
                        runCatching { repo.setTproxyActive(true) }
                        // Each active proxy app is bootstrapped; if verification fails, a retry
                        // runs in scope and the pass returns without waiting.
                        for (route in routes.filter { plan.appStates[it.appId] == ProxyState.ACTIVE_PROXY }) {
                            val prepared = ProxyBootstrap.prepare(route.appId, route.proxyConfig, repo)
                            if (prepared != null) {
                                ProxyBootstrap.apply(route.appId, prepared, store, repo)
                            }
                            val config = route.proxyConfig
                            if (config != null && !ProxyBootstrap.verify(route.appId, config, repo)) {
                                val routeAppId = route.appId
                                scope.launch { ProxyBootstrap.retry(routeAppId, config, store, repo) }
                            }
                        }
                        runCatching { store.refresh() }
                        return true
                    }
                    Log.w("PKTproxy", "kernel TPROXY start failed; falling back to VpnService: $error")
                }
            }
        }
        // Clears any TPROXY left running by an earlier pass, or after a failed start, before the
        // VPN path.
        stopTproxy(repo)

        // VpnService.prepare returns null when the VPN permission is already granted.
        if (VpnService.prepare(context) == null) {
            val plan = buildRoutingPlan(routes, true)
            selectedApps.value = plan
            if (fullSync) {
                repo.autoStartFlow().first()
            }

            // Direct packages are those with direct proxy on and either no config or a config with
            // at least one server.
            val directPackages = routes
                .filter {
                    it.directProxyEnabled && (it.proxyConfig == null || it.proxyConfig.servers.isNotEmpty())
                }
                .map { it.packageName }
                .distinct()
            // Plain direct mode is used only when the plan is not in proxy mode.
            if (directPackages.isNotEmpty() && plan.mode != RoutingMode.PROXY) {
                startDirectVpn(context, directPackages)
                return true
            }
            if (plan.mode == RoutingMode.OFF) {
                stopVpnService(context)
                return false
            }
            // In proxy mode, apps in conflict or missing a config are handed to the service
            // separately, unless the plan already lists them.
            val proxyPackages = if (plan.mode == RoutingMode.PROXY) {
                routes
                    .filter {
                        plan.appStates[it.appId] == ProxyState.CONFLICT ||
                            plan.appStates[it.appId] == ProxyState.PROXY_MISSING_CONFIG
                    }
                    .map { it.packageName }
                    .distinct()
                    .filter { it !in plan.packages }
            } else {
                emptyList()
            }
            // The Google services packages ride along as the direct-selected list.
            val exempt = collectExemptPackages(profiles, plan)
            startProxyRouting(context, plan, proxyPackages, exempt)
            // Bootstrapping is needed only in proxy mode.
            if (plan.mode != RoutingMode.PROXY) return true

            for (route in routes.filter { plan.appStates[it.appId] == ProxyState.ACTIVE_PROXY }) {
                val prepared = ProxyBootstrap.prepare(route.appId, route.proxyConfig, repo)
                if (prepared != null) {
                    ProxyBootstrap.apply(route.appId, prepared, store, repo)
                }
                val config = route.proxyConfig
                if (config != null && !ProxyBootstrap.verify(route.appId, config, repo)) {
                    val routeAppId = route.appId
                    scope.launch { ProxyBootstrap.retry(routeAppId, config, store, repo) }
                }
            }
            runCatching { store.refresh() }
            return true
        }

        // No VPN permission: switch the affected apps off.
        for (route in routes.filter { it.tunnelEnabled }) {
            repo.setTunnelEnabled(route.appId, false)
        }
        for (route in routes.filter { it.directProxyEnabled }) {
            repo.setDirectProxyEnabled(route.appId, false)
        }
        // The plan is rebuilt with false for these routes.
        selectedApps.value = buildRoutingPlan(routes, false)
        stopVpnService(context)
        return false
    }

    /** Stops kernel TPROXY if it is running and records that it is no longer active. */
    suspend fun stopTproxy(repo: ProxySettingsRepository) {
        val controller = tproxy
        // Nothing happens when no controller is set or it is not running.
        if (controller == null || !controller.running.value) return
        // A failing stop still lets the active flag be cleared.
        runCatching { controller.stop() }
        runCatching { repo.setTproxyActive(false) }
    }

}
