// Adapter: androidx.core's WindowCompat.setDecorFitsSystemWindows under the name the code uses.
package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class WindowStyles {
    private WindowStyles() {
    }

    public static void apply(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
