package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * After routing starts, finds the public exit of a profile's proxy (the node probe's exit lookup
 * through the proxy) and records it as the profile's last exit; a proxy whose exit is not found
 * is tried again a few times in the background.
 */
object ProxyBootstrap {
    const val RETRIES = 3
    const val RETRY_DELAY_MS = 5_000L

    /** Clears the profile's last exit and looks the exit up through [config]; null without a config or an exit. */
    suspend fun prepare(appId: Long, config: ProxyConfig?, repo: ProxySettingsRepository): PullOrchestrator.ExitInfo? {
        repo.saveProxyExit(appId, null)
        if (config == null) return null
        return withContext(Dispatchers.IO) { PullOrchestrator.probe(config).exit }
    }

    /** Records the exit found as the profile's last exit, "address|country" as the exit-proxy section reads it. */
    suspend fun apply(appId: Long, exit: PullOrchestrator.ExitInfo, store: AppProfileStore, repo: ProxySettingsRepository) {
        repo.saveProxyExit(appId, listOfNotNull(exit.ip, exit.country).joinToString("|"))
    }

    /** Whether this start found the profile's exit. */
    suspend fun verify(appId: Long, config: ProxyConfig, repo: ProxySettingsRepository): Boolean =
        repo.proxyExitFlow(appId).first() != null

    suspend fun retry(appId: Long, config: ProxyConfig, store: AppProfileStore, repo: ProxySettingsRepository) {
        repeat(RETRIES) {
            delay(RETRY_DELAY_MS)
            val exit = prepare(appId, config, repo)
            if (exit != null) {
                apply(appId, exit, store, repo)
                return
            }
        }
    }
}
