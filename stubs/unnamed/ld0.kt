// Adapter: Compose's Color under the name the code uses: a boxed colour (its packed long in a), and Black, alpha, copy(alpha), equality, toString.
package unnamed

import androidx.compose.ui.graphics.Color

class ld0(@JvmField val a: Long) {
    companion object {
        /** Color.Black */
        @JvmField
        val b: Long = Color.Black.value.toLong()

        /** copy(alpha = alpha) */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** alpha */
        @JvmStatic
        fun d(color: Long): Float = Color(color.toULong()).alpha
   
        /** equals of two packed colours */
        @JvmStatic
        fun c(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

        /** the static an inlined Color.hashCode reads to load the class; its value is not used */
        @JvmField
        val h: Int = 0

        /** toString */
        @JvmStatic
        fun i(color: Long): String = Color(color.toULong()).toString()
    }
}
