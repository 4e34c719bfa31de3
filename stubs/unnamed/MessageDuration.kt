// Adapter: Material3's SnackbarDuration under the name and constant the code uses.
package unnamed

import androidx.compose.material3.SnackbarDuration

object MessageDuration {
    val SHORT: SnackbarDuration = SnackbarDuration.Short
}
