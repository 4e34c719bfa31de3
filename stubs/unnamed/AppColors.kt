// Adapter: Material's ColorScheme under the name the code uses; each colour as the packed long Compose keeps.
package unnamed

import androidx.compose.material3.ColorScheme

class AppColors(private val scheme: ColorScheme) {
    /** The error colour. */
    fun getTone37(): Long = scheme.error.value.toLong()

    /** The error colour, under the second name the code uses. */
    fun getTone31(): Long = scheme.error.value.toLong()

    /** Secondary text (onSurfaceVariant). */
    val mutedColor: Long get() = scheme.onSurfaceVariant.value.toLong()

    /** mutedColor under the third name the code uses. */
    fun secondaryText(): Long = mutedColor

    /** mutedColor under the second name the code uses. */
    fun mutedText(): Long = mutedColor

    /** What is on (primary). */
    val enabledColor: Long get() = scheme.primary.value.toLong()

    /** A value that is set (onSurface) and one that is not (onSurfaceVariant). */
    val setColor: Long get() = scheme.onSurface.value.toLong()
    val unsetColor: Long get() = scheme.onSurfaceVariant.value.toLong()
}
