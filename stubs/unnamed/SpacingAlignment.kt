// Adapter: Kotlin's error() (throws IllegalStateException with the message) under the name the code uses.
package unnamed

object SpacingAlignment {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
