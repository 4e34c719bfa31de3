package unnamed

/** Helpers for building root shell commands. */
object ShellUtils {
    /** A dotted name such as a package name: a letter first and at least one dot ("a.b", "a.1"; not "a", "1a.b"). */
    fun isQualifiedName(s: String): Boolean = Regex("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z0-9_]+)+").matches(s)

    /** [s] in single quotes for sh, each ' inside written as '"'"'. */
    fun shellQuote(s: String): String = "'" + s.replace("'", "'\"'\"'") + "'"
}
