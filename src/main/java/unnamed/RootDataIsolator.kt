package unnamed

/**
 * The per-profile Play Services data kept apart through the root shell: [shell] tells which
 * profile's data is in place, from the marker file the isolation writes.
 */
class RootDataIsolator(rootShell: RootShell, markerPath: String) {
    val shell = Shell(rootShell, markerPath)

    class Shell(private val rootShell: RootShell, private val markerPath: String) {
        /** The id of the profile whose Play Services data is in place; null when none is, or root is missing. */
        suspend fun fetchUid(): Long? {
            if (!rootShell.ensureRootAccess()) return null
            val result = rootShell.execOnIo(10_000L, "cat '$markerPath'")
            return if (result.isSuccess) result.lines.firstOrNull()?.trim()?.toLongOrNull() else null
        }
    }
}
