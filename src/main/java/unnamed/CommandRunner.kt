package unnamed

/** Records that a profile was applied to an app (the history). */
interface CommandRunner {
    suspend fun insertHistory(p: AppProfile, appId: String)
}
