// Adapter: Material's SnackbarDuration.Short under the name the code uses.
package unnamed;

import androidx.compose.material3.SnackbarDuration;

public final class wa4 {
    public static final SnackbarDuration a = SnackbarDuration.Short;

    private wa4() {
    }
}
