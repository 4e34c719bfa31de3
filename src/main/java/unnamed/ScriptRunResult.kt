package unnamed

/**
 * What one script run gave: its output lines (stdout and stderr merged, as the root shell hands
 * them back) and its exit code, -1 when root was refused, the run timed out or the shell failed.
 */
data class ScriptRunResult(val output: List<String>, val exitCode: Int)
