// Stand-in for Navigation's NavBackStackEntry under the name the code uses: every entry the AppNavigator stand-in makes is one.
package unnamed;

import android.os.Bundle;

public class BackStackEntry extends gt2 {
    public BackStackEntry(Destination destination, Bundle arguments) {
        super(destination, arguments);
    }

    /** NavBackStackEntry.savedStateHandle. */
    public vy3 savedState() {
        return c();
    }

    /** NavBackStackEntry.arguments. */
    public Bundle arguments() {
        return arguments;
    }
}
