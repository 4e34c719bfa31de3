// Stand-in for Navigation's NavBackStackEntry under the name the code uses: a destination shown with its arguments.
package unnamed;

import android.os.Bundle;

public class PolicySelectionState {
    public final Destination destination;
    public final Bundle arguments;

    public PolicySelectionState(Destination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
