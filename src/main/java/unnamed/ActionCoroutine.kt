package unnamed

import android.os.Build
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptible

/**
 * Kind 9, the one ScriptHost makes: runs [script] against the target package [pkg] through the
 * host's root shell and gives a [ScriptRunResult].
 *
 * The body is written to a file of its own in the cache dir (deleted after the run) and run with
 * sh in the scratch directory, stdin closed, in a subshell, so neither an `exit` in the script nor
 * its exports touch the shared su session. The scratch directory under the app's files dir is kept
 * between runs for the scripts' output files (RUN_ID keeps their names apart). It sees the variables that ScriptRepository.ENV_HELP_TEXT
 * lists, then each of [variables] whose key is an identifier (ScriptHost.IDENTIFIER_PATTERN),
 * exported under its key; a null value becomes an empty string. The script may call the dialog
 * helpers that the editor offers (pk_alert, pk_confirm, pk_prompt, pk_choose; ScriptDialogHelpers). The run is given
 * script.timeoutSeconds; a timeout ends the su session and gives exit code -1. Cancelling the
 * coroutine (the run panel's stop) ends the su session too, which stops the script with it.
 */
class ActionCoroutine(
    private val host: ScriptHost,
    private val pkg: String,
    private val script: AppDetails,
    private val filter: RecordFilter?,
    private val variables: Map<String, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 9) { "unknown kind $kind" }
        val shell = host.store
        if (!shell.ensureRootAccess()) {
            return ScriptRunResult(listOf("Root access denied"), -1)
        }
        val runId = UUID.randomUUID().toString()
        val scratch = File(host.app.filesDir, "scripts/__scratch__").apply { mkdirs() }
        val file = File(host.app.cacheDir, "pk_script_$runId.sh")
        file.writeText(script.body)
        val helpers = File(host.app.cacheDir, "pk_helpers_$runId.sh")
        helpers.writeText(ScriptDialogHelpers.forApp(host.app.packageName))
        val env = LinkedHashMap<String, String>()
        env["PKG"] = pkg
        env["DATA_DIR"] = "/data/data/$pkg"
        env["PREFS_DIR"] = "/data/data/$pkg/shared_prefs"
        env["CACHE_DIR"] = "/data/data/$pkg/cache"
        env["OBB_DIR"] = "/data/media/obb/$pkg"
        env["EXTERNAL_DIR"] = "/sdcard/Android/data/$pkg"
        env["PK_SCRATCH"] = scratch.absolutePath
        env["SDK_INT"] = Build.VERSION.SDK_INT.toString()
        env["DEVICE_MODEL"] = Build.MODEL ?: ""
        env["PK_VERSION"] = runCatching {
            host.app.packageManager.getPackageInfo(host.app.packageName, 0).versionName
        }.getOrNull() ?: ""
        env["RUN_ID"] = runId
        for ((key, value) in variables) {
            if (ScriptHost.IDENTIFIER_PATTERN.matches(key)) env[key] = value?.toString() ?: ""
        }
        val exports = env.entries.joinToString("; ") { "export ${it.key}=${quote(it.value)}" }
        // The helpers are read first, then the script, in one sh.
        val command = "($exports; cd ${quote(scratch.absolutePath)} && sh -c '. \"\$1\"; . \"\$2\"' sh " +
            "${quote(helpers.absolutePath)} ${quote(file.absolutePath)} </dev/null 2>&1)"
        val result = try {
            runInterruptible { shell.execCommand(command, script.timeoutSeconds.coerceAtLeast(1) * 1000L, null) }
        } catch (e: CancellationException) {
            // Stop: ending the su session ends the script it runs; the next command opens a new one.
            runCatching { shell.process?.destroyForcibly() }
            shell.process = null
            shell.commandStream = null
            shell.reader = null
            shell.rootGranted = null
            throw e
        } finally {
            file.delete()
            helpers.delete()
        }
        if (filter != null) result.lines.forEach(filter::onLine)
        return ScriptRunResult(result.lines, result.exitCode)
    }

    /** Single-quotes [value] for sh. */
    private fun quote(value: String): String = "'" + value.replace("'", "'\\''") + "'"

}
