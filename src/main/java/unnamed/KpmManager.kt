package unnamed

/** The app's kernel patch module (privacykit_kpm), loaded through KernelSU's ksud. */
class KpmManager(private val shell: RootShell) {
    /** Whether ksud lists the module among the loaded ones. */
    suspend fun isModuleLoaded(): Boolean {
        val ksud = RootToolProbe.findKsudPath(shell) ?: return false
        val result = shell.execOnIo(30_000L, "'${ksud.replace("'", "'\\''")}' kpm list 2>/dev/null")
        return result.lines.any { it.contains(MODULE_NAME) }
    }

    companion object {
        const val MODULE_NAME = "privacykit_kpm"
    }
}
