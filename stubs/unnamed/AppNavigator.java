// Stand-in for Navigation's NavHostController: a back stack of entries over a graph of route patterns.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class AppNavigator {
    private final List<Destination> graph = new ArrayList<>();
    private final ArrayList<PolicySelectionState> backStack = new ArrayList<>();
    /** The entry on top of the back stack, null while the stack is empty. */
    public final MutableStateFlow<PolicySelectionState> currentEntry = StateFlowKt.MutableStateFlow(null);

    /** Sets the graph the nav host declares and shows its start route. */
    public void setGraph(List<Destination> destinations, String startRoute) {
        graph.clear();
        graph.addAll(destinations);
        backStack.clear();
        navigate(startRoute);
    }

    public void navigate(String route) {
        for (Destination destination : graph) {
            Bundle arguments = destination.match(route);
            if (arguments != null) {
                backStack.add(new PolicySelectionState(destination, arguments));
                currentEntry.setValue(backStack.get(backStack.size() - 1));
                return;
            }
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
    }

    /** NavController.navigate(route, navOptions, extras) with its defaults: the options are not used here. */
    public static void m(AppNavigator navigator, String route, Object navOptions, int defaults) {
        navigator.navigate(route);
    }

    /** Pops the top entry; false when only the start entry is left. */
    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        currentEntry.setValue(backStack.get(backStack.size() - 1));
        return true;
    }

    public PolicySelectionState getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }
}
