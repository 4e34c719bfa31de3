// Stand-in for Navigation's NavBackStackEntry under its short name: a destination shown with its arguments, its saved state and its own view models (a ViewModelStoreOwner).
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.ViewModelStoreOwner;

public class gt2 extends PolicySelectionState implements ViewModelStoreOwner {
    private vy3 savedState;
    private final androidx.lifecycle.ViewModelStore viewModels = new androidx.lifecycle.ViewModelStore();

    public gt2(Destination destination, Bundle arguments) {
        super(destination, arguments);
    }

    /** The entry's SavedStateHandle, where a screen above it leaves results (savedStateHandle). */
    public vy3 c() {
        if (savedState == null) {
            savedState = new vy3(new androidx.lifecycle.SavedStateHandle());
        }
        return savedState;
    }

    /** The entry's view models, cleared when it leaves the back stack. */
    @Override
    public androidx.lifecycle.ViewModelStore getViewModelStore() {
        return viewModels;
    }
}
