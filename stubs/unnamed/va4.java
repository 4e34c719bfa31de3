// Adapter: Material's SnackbarDuration.Long under the name the code uses.
package unnamed;

import androidx.compose.material3.SnackbarDuration;

public final class va4 {
    public static final SnackbarDuration a = SnackbarDuration.Long;

    private va4() {
    }
}
