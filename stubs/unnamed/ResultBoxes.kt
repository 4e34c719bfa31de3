// Adapter: kotlin.Result.exceptionOrNull for a Result handed to Java boxed.
package unnamed

object ResultBoxes {
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? Result<*>)?.exceptionOrNull()
}
