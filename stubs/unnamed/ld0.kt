// Adapter: Compose's Color under the name the code uses: a boxed colour (its packed long in a), and Black, alpha and copy(alpha).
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
    }
}
