// Adapter: androidx.core's ViewCompat.setOnApplyWindowInsetsListener under the name the code uses.
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class InsetsLayoutListener {
    private InsetsLayoutListener() {
    }

    public static void install(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
