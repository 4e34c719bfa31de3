package unnamed

/** The pre-launch step for a profile; a non-null answer is an error that stops the launch. */
interface RetryRunner {
    suspend fun processProfile(p: AppProfile, tunRouted: suspend () -> Boolean): String?
}
