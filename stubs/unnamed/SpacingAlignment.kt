// Stand-in for the alignment lambda Arrangement.spacedBy takes (the stand-in's layouts do not use it); its companion is Kotlin's error() (throws IllegalStateException with the message), under the name the code uses.
package unnamed

class SpacingAlignment(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    }
}
