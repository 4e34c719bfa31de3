package unnamed

/** The text a failure is shown by: its message, else the kind of failure. */
fun errorMessage(e: Throwable): String = e.message ?: e.javaClass.simpleName
