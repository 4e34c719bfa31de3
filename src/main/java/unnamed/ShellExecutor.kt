package unnamed

/** The root shell, under the name some callers use. */
typealias ShellExecutor = RootShell
