package com.ralnetix.privacykit.xposed

/**
 * Hook-health classification. The only problem state is loaded hooks whose
 * build differs from the installed APK.
 */
object HookHealth {
    enum class State { HEALTHY, STALE }

    data class Status(val state: State, val headline: String, val detail: String) {
        /**
         * A null loaded versionCode classifies as HEALTHY, so this stays false when the loaded
         * build is unknown.
         */
        val isProblem: Boolean get() = state == State.STALE
    }

    /**
     * @param loadedVersionCode the versionCode the loaded hooks reported, or null when unknown.
     * @param installedVersionCode the currently installed app's versionCode.
     */
    fun classify(loadedVersionCode: Int?, installedVersionCode: Int, installedVersionName: String): Status =
        when {
            // Fail toward no alarm: unknown loaded build means we cannot prove a mismatch.
            loadedVersionCode == null || loadedVersionCode == installedVersionCode -> Status(
                State.HEALTHY,
                "Hooks active",
                "",
            )
            // Loaded 41 against installed 42 gives this re-toggle status. Loaded 43 against
            // installed 42 falls to the newer-than-installed branch instead.
            loadedVersionCode < installedVersionCode -> Status(
                State.STALE,
                "Re-toggle needed after update",
                "LSPosed is still running an older build (versionCode $loadedVersionCode) than " +
                    "the installed $installedVersionName ($installedVersionCode). " +
                    "Turn Privacy Kit OFF then ON in LSPosed and force-stop your hooked apps.",
            )
            // Loaded build is newer than installed.
            else -> Status(
                State.STALE,
                "Loaded build is newer than installed",
                "A newer module build (versionCode $loadedVersionCode) is loaded than the " +
                    "installed one ($installedVersionCode). Reinstall Privacy Kit and re-toggle " +
                    "it in LSPosed.",
            )
        }
}
