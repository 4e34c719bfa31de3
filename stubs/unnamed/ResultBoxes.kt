// Adapter: kotlin.Result.exceptionOrNull for a Result handed to Java boxed, and a frame's Result as a plain value or FailureResult.
package unnamed

object ResultBoxes {
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? Result<*>)?.exceptionOrNull()

    /** The value of [result], or its failure as a FailureResult. */
    @JvmStatic
    fun unbox(result: Result<Any?>): Any? = result.exceptionOrNull()?.let { FailureResult(it) } ?: result.getOrNull()
}
