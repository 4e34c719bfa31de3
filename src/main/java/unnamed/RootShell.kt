/*
 * Keeps one long-lived superuser shell and runs commands in it with a time limit. ensureRootAccess
 * must succeed first. Under a mutex, it reuses a live, granted session or starts a new one, trying
 * su with -mm and then plain su, and confirms the session with an echo check. execCommand runs
 * each command on its own daemon thread. On timeout or failure, it kills the process and clears
 * the shared process, stream, reader and grant fields, so the next ensureRootAccess call starts
 * over.
 */
package unnamed

import android.util.Log

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStream
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class RootShell {
  /**
   * Null means unknown, true a confirmed session and false a failed grant; it is volatile because
   * execCommand may reset it from another thread.
   */
  @Volatile var rootGranted: Boolean? = null
  val mutex = Mutex()
  var process: Process? = null
  var commandStream: OutputStream? = null
  var reader: BufferedReader? = null

  suspend fun execWithDefaultTimeout(command: String): Any? = execOnIo(30000L, command)

  suspend fun ensureRootAccess(): Boolean {
        mutex.lock(null)
        try {
            val p = process
            // A new session is opened when there is no process, it has died, or the grant is
            // unconfirmed.
            if (p == null || !p.isAlive || rootGranted != true) {
                val attempts = listOf(
                    arrayOf("su", "-mm"),
                    arrayOf("su")
                )

                var granted = false
                for (cmd in attempts) {
                    // Close previous session
                    try {
                        // Asks any earlier shell to exit and then destroys it; errors are ignored
                        // because that process may already be gone.
                        commandStream?.write("exit\n".toByteArray())
                        commandStream?.flush()
                    } catch (e: Throwable) {}
                    try {
                        process?.destroy()
                    } catch (e: Throwable) {}

                    val attempt = runCatching {
                        process = null
                        commandStream = null
                        reader = null

                        // Error output is merged into standard output so one reader sees both. The
                        // check passes only if some trimmed output line is exactly ROOT_OK within
                        // 15 seconds.
                        val proc = ProcessBuilder(*cmd)
                            .redirectErrorStream(true)
                            .start()
                        process = proc
                        commandStream = proc.outputStream
                        reader = BufferedReader(InputStreamReader(proc.inputStream))

                        // Quick root check
                        val check = execCommand("echo ROOT_OK", 15000, null)
                        val ok = check.lines.any { it.trim() == "ROOT_OK" }
                        ok
                    }
                    val error = attempt.exceptionOrNull()
                    if (error != null) {
                        Log.w("PrivacyKitRoot", "root request via ${cmd.joinToString(" ")} threw", error)
                    }
                    // An attempt that threw counts as not granted, and the next variant is tried.
                    if (attempt.getOrDefault(false)) {
                        granted = true
                        break
                    }
                }
                if (!granted) {
                    rootGranted = false
                    Log.w("PrivacyKitRoot", "root grant failed via all su variants")
                    return false
                }
                rootGranted = true
            }
            return true
        } finally {
            mutex.unlock(null)
        }
    }

  suspend fun execOnIo(timeoutMs: Long, command: String): ShellResult = withContext(Dispatchers.IO) {
    execCommand(command, timeoutMs) {}
  }

    fun execCommand(command: String, timeoutMs: Long, timeout: (() -> Unit)?): ShellResult {
        val unit = TimeUnit.MILLISECONDS
        val task = FutureTask(ShellCommandCall(this, command, timeout))
        // A daemon thread, so a command stuck on the shell cannot keep the JVM from exiting.
        val worker = Thread(task, "pk-root-exec").apply { isDaemon = true; start() }
        return try {
            task.get(timeoutMs, unit) as ShellResult
        } catch (t: TimeoutException) {
            Log.w("PrivacyKitRoot", "root command timed out after ${timeoutMs}ms; killing su process")
            try {
                process?.destroyForcibly()
            } catch (e: Throwable) {
            }
            process = null
            commandStream = null
            reader = null
            // A null grant forces the next ensureRootAccess call to start a fresh shell; the
            // worker then gets up to three more seconds to end after the kill.
            rootGranted = null
            try {
                task.get(3000L, unit)
            } catch (ignored: Exception) {
            }
            ShellResult(listOf("root command timed out"), -1)
        } catch (t: ExecutionException) {
            Log.w("PrivacyKitRoot", "root command failed", t.cause)
            try {
                process?.destroyForcibly()
            } catch (e: Throwable) {
            }
            process = null
            commandStream = null
            reader = null
            rootGranted = null
            ShellResult(listOf("root command failed: ${t.cause?.message}"), -1)
        }
    }
}
