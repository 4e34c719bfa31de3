// Adapter: Material3's SnackbarDuration under the name and constant the code uses.
package unnamed

import androidx.compose.material3.SnackbarDuration

object MessageLength {
    @JvmField val STANDARD: SnackbarDuration = SnackbarDuration.Short
}
