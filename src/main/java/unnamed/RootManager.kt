package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** What kind of root the device has and whether it can load kernel patch modules (KPM). */
data class RootCapability(val method: String, val kpmSupported: Boolean, val detail: String)

/** Root state of the device: whether root is available (null until a root check sets it) and what it can do. */
class RootManager(private val shell: RootShell) {
    val rootAvailable = MutableStateFlow<Boolean?>(null)

    /** KernelSU when ksud is found (KPM supported when it answers a module count), plain su otherwise. */
    suspend fun probeCapability(): RootCapability {
        val ksud = RootToolProbe.findKsudPath(shell)
            ?: return RootCapability("su", false, "ksud not found")
        val kpm = RootToolProbe.hasKpmModules(shell, ksud)
        return RootCapability("KernelSU", kpm, "ksud at $ksud")
    }
}
