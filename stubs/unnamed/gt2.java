// Stand-in for Navigation's NavBackStackEntry under its short name: a destination shown with its arguments and its saved state.
package unnamed;

import android.os.Bundle;

public class gt2 extends PolicySelectionState {
    private vy3 savedState;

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
}
