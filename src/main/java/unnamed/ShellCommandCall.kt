package unnamed

import java.io.IOException
import java.util.UUID
import java.util.concurrent.Callable

/**
 * Runs one command in the shell's live su session: writes the command, then an echo of a one-off
 * end marker with the command's exit status, and reads output lines until that marker comes back.
 * [onDone] runs once the marker has been read. Without a session, or when the session closes
 * before the marker, it throws, which [RootShell.execCommand] reports as exit code -1.
 */
class ShellCommandCall(
    private val shell: RootShell,
    private val command: String,
    private val onDone: (() -> Unit)?,
) : Callable<ShellResult> {
    override fun call(): ShellResult {
        val stream = shell.commandStream ?: throw IOException("no su session")
        val reader = shell.reader ?: throw IOException("no su session")
        val marker = "__PK_END_" + UUID.randomUUID().toString().replace("-", "") + "__"
        stream.write("$command\necho \"$marker \$?\"\n".toByteArray())
        stream.flush()
        val lines = ArrayList<String>()
        while (true) {
            val line = reader.readLine() ?: throw IOException("su session closed")
            val at = line.indexOf(marker)
            if (at < 0) {
                lines.add(line)
                continue
            }
            // Output that did not end with a newline sits in front of the marker on its line.
            if (at > 0) lines.add(line.substring(0, at))
            val code = line.substring(at + marker.length).trim().toIntOrNull() ?: -1
            onDone?.invoke()
            return ShellResult(lines, code)
        }
    }
}
