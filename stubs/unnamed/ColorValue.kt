// Adapter: Compose's Color (equality, toString of a packed colour) under the name the code uses.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorValue {
    /** equals of two packed colours */
    @JvmStatic
    fun equalsColor(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

    /** equals under its other name */
    @JvmStatic
    fun c(color: Long, other: Long): Boolean = equalsColor(color, other)

    /** toString */
    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()

    /** toString under its other name */
    @JvmStatic
    fun i(color: Long): String = format(color)

    /** the static an inlined Color.hashCode reads to load the class; its value is not used */
    @JvmField
    val stableMarker: Int = 0

    /** stableMarker under its other name */
    @JvmField
    val h: Int = 0
}
