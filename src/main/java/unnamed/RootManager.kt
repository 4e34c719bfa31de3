package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** What kind of root the device has and whether it can load kernel patch modules (KPM). */
data class RootCapability(val method: String, val kpmSupported: Boolean, val detail: String)

/** Root state of the device: whether root is available (null until checked) and what it can do. */
class RootManager(private val shell: RootShell) {
    val rootAvailable = MutableStateFlow<Boolean?>(null)

    /** Asks the root shell for access and records the answer. */
    suspend fun checkRoot(): Boolean {
        val ok = runCatching { shell.ensureRootAccess() }.getOrDefault(false)
        rootAvailable.value = ok
        return ok
    }

    /** KernelSU when ksud is found (KPM supported when it answers a module count), plain su otherwise. */
    suspend fun probeCapability(): RootCapability {
        val ksud = RootToolProbe.findKsudPath(shell)
            ?: return RootCapability("su", false, "ksud not found")
        val kpm = RootToolProbe.hasKpmModules(shell, ksud)
        return RootCapability("KernelSU", kpm, "ksud at $ksud")
    }
}
