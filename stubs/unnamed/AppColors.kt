// Adapter: Material's ColorScheme under the name the code uses; each colour as the packed long Compose keeps.
package unnamed

import androidx.compose.material3.ColorScheme

class AppColors(private val scheme: ColorScheme) {
    /** The error colour. */
    fun getTone37(): Long = scheme.error.value.toLong()
}
