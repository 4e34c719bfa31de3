/*
 * Probes a KernelSU setup through shell commands: it locates the ksud binary, then asks it for the
 * KPM module count. Each command runs through execOnIo with a 30 second timeout.
 */
package unnamed

object RootToolProbe {
    private val SUKISU_PACKAGES = listOf("com.sukisu.ultra", "com.sukisu.ultra.pr")

    suspend fun findKsudPath(shell: ShellExecutor): String? {
        val result = shell.execOnIo(
            timeoutMs = 30_000L,
            "command -v ksud 2>/dev/null || ls /data/adb/ksud 2>/dev/null | head -1"
        )
        // Keeps the first output line that mentions ksud, trimmed. A missing or empty line gives
        // null.
        val line = result.lines.firstOrNull { it.contains("ksud") }
            ?.trim()
            ?.takeUnless { it.isEmpty() }
        return line
    }

    suspend fun hasKpmModules(shell: ShellExecutor, ksudPath: String): Boolean {
        // The path is single-quoted, and each embedded quote becomes '\'', so the path stays one
        // shell word.
        val cmd = "'${ksudPath.replace("'", "'\\''")}' kpm num 2>/dev/null; echo"
        val result = shell.execOnIo(timeoutMs = 30_000L, cmd)
        val combined = result.lines.joinToString(" ")
        // Takes the first integer anywhere in the joined output. "0" or "3" gives true, while "-1"
        // or no number gives false.
        val number = Regex("-?\\d+").find(combined)?.value?.toIntOrNull()
        return number != null && number >= 0
    }
}
