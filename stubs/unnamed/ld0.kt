// Adapter: Compose's Color (its packed long) under the name the code uses: Black, alpha and copy(alpha).
package unnamed

import androidx.compose.ui.graphics.Color

object ld0 {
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
