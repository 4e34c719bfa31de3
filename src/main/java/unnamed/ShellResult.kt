package unnamed

/**
 * What one root shell command gave: its output lines (stdout and stderr merged, as the su session
 * redirects them) and its exit code, -1 when it timed out or failed to run.
 */
data class ShellResult(val lines: List<String>, val exitCode: Int) {
    /** The output lines under the name some callers use. */
    val stdout: List<String> get() = lines

    /** The output lines (errors included) under the name some callers use. */
    val stderr: List<String> get() = lines

    /** The command ran and exited with 0. */
    val isSuccess: Boolean get() = exitCode == 0
}
