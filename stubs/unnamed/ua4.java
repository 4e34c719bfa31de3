// Adapter: Material's SnackbarDuration.Indefinite under the name the code uses.
package unnamed;

import androidx.compose.material3.SnackbarDuration;

public final class ua4 {
    public static final SnackbarDuration a = SnackbarDuration.Indefinite;

    private ua4() {
    }
}
