package unnamed

/** The root shell, under the name some callers use. */
typealias ShellExecutor = RootShell

/** [RootShell.execOnIo] under the name some callers use. */
suspend fun RootShell.exec(timeoutMs: Long, command: String): ShellResult = execOnIo(timeoutMs, command)
