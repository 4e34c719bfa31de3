package unnamed

import android.content.Context
import com.ralnetix.privacykit.PrivacyKitApplication

/** Runs a command for a script page through the app's root shell. */
object ScriptRunner {
    /**
     * Runs [command] with [args] as its arguments for the script [scriptId] of the app [appId]
     * (given to it as SCRIPT_ID and APP_ID), [input] on its standard input, and answers its output
     * (stdout and stderr) within [timeoutMs]; "Root access denied" where su refuses.
     */
    suspend fun run(
        context: Context,
        scriptId: String,
        appId: String,
        command: String,
        args: List<String>,
        input: String,
        timeoutMs: Long,
    ): String {
        val shell = (context.applicationContext as PrivacyKitApplication).container.shell
        // The page may call before anything else opened the su session, as a run does.
        if (!shell.ensureRootAccess()) return "Root access denied"
        val line = buildString {
            append("SCRIPT_ID=").append(ShellUtils.shellQuote(scriptId))
            append("; APP_ID=").append(ShellUtils.shellQuote(appId))
            // Exported in the subshell, so every part of the command sees them, and the session does not.
            append("; export SCRIPT_ID APP_ID; ").append(command)
            for (arg in args) append(' ').append(ShellUtils.shellQuote(arg))
        }
        val full = "printf %s ${ShellUtils.shellQuote(input)} | ( $line ) 2>&1"
        return shell.execOnIo(timeoutMs, full).lines.joinToString("\n")
    }
}
