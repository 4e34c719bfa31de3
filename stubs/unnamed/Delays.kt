// Adapter: kotlinx.coroutines' delay for a decompiled frame that hands on its own continuation, under the name the code uses.
package unnamed

object Delays {
    @JvmStatic
    fun delay(millis: Long, continuation: Any?): Any? = callFromFrame(continuation) { kotlinx.coroutines.delay(millis) }
}
