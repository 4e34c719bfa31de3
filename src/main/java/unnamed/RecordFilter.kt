package unnamed

/**
 * Receives each output line of a script run, in order, as ScriptHost.recordUsageWithFilter
 * collects it. The root shell hands a command's output back once the command ends, so the lines
 * arrive then, before the run's result is returned.
 */
fun interface RecordFilter {
    fun onLine(line: String)
}
