package unnamed

object Coroutines2 {

    @JvmField
    val defaultValueHolder: DefaultValueHolder

    @JvmField
    val defaultOptions: Options2

    // Runs the block, swallowing a RetryException.
    @JvmStatic
    suspend fun runGuarded(action: () -> Any?, block: (Any?, Any?) -> Any?) {
        // Only RetryException is swallowed. Any other exception reaches the caller.
        try {
            val cont = AgentActionContinuation(action, block, null, 7)
            v10.u(cont)
        } catch (_: RetryException) {}
    }

    /**
     * Both defaults are built once, when the object is first used.
     */
    init {
        defaultOptions = Options2(5)
        val b = DefaultValueFactory(19)
        defaultValueHolder = DefaultValueHolder(b)
    }
}
