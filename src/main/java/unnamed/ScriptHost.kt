/*
 * Hands each script run to an ActionCoroutine on Dispatchers.IO, then logs the run's exit code,
 * the current time and the app's package and app names through the repository. The two entry
 * points differ only in whether a RecordFilter or null is passed along, so both record runs in the
 * same way.
 */
package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs scripts against apps on the IO dispatcher and records every run
 * in [ScriptRepository].
 */
class ScriptHost(
    val app: PrivacyKitApplication,
    val store: ShellExecutor,
    val logger: ScriptRepository,
) {
    /**
     * Runs [scriptRef] against [details] with [variables] and records the run.
     */
    suspend fun recordUsage(
        details: AppDetails,
        scriptRef: String,
        variables: Map<String, Any?>,
    ): ScriptRunResult { val s = withContext(Dispatchers.IO, ActionCoroutine(this, scriptRef, details, null, variables, null, 9)) as ScriptRunResult;
        // The time is read after withContext returns, so the logged timestamp marks the end of the
        // run, not its start.
        try {
        logger.recordRun(s.exitCode, System.currentTimeMillis(), details.id, details.appId);
            // Recording is best-effort — never mask the real result.
        } catch (e: Throwable) {
        }
        return s;
    }

    /**
     * Runs [scriptRef] against [details] with [variables] and [filter]
     * and records the run.
     */
    suspend fun recordUsageWithFilter(
        details: AppDetails,
        scriptRef: String,
        variables: Map<String, Any?>,
        filter: RecordFilter,
    ): ScriptRunResult { val s = withContext(Dispatchers.IO, ActionCoroutine(this, scriptRef, details, filter, variables, null, 9)) as ScriptRunResult;
        try {
        logger.recordRun(s.exitCode, System.currentTimeMillis(), details.id, details.appId);
            // Recording is best-effort — never mask the real result.
        } catch (e: Throwable) {
        }
        return s;
    }

    companion object {
        /**
         * Accepts a letter or underscore followed by any mix of letters, digits or underscores, so
         * "_a1" matches and "1a" does not.
         */
        val IDENTIFIER_PATTERN = NamePattern("^[A-Za-z_][A-Za-z0-9_]*$")

    }
}
