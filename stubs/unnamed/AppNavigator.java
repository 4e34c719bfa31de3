// Stand-in for Navigation's NavHostController: a back stack of entries over a graph of route patterns; an entry's view models are cleared when it leaves the stack.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class AppNavigator {
    private final List<Destination> graph = new ArrayList<>();
    private final ArrayList<BackStackEntry> backStack = new ArrayList<>();
    private String startRoute;
    /** The entry on top of the back stack, null while the stack is empty. */
    public final MutableStateFlow<PolicySelectionState> currentEntry = StateFlowKt.MutableStateFlow(null);

    /** Sets the graph the nav host declares and shows its start route. */
    public void setGraph(List<Destination> destinations, String startRoute) {
        this.startRoute = startRoute;
        graph.clear();
        graph.addAll(destinations);
        while (!backStack.isEmpty()) {
            backStack.remove(backStack.size() - 1).getViewModelStore().clear();
        }
        navigate(startRoute);
    }

    public void navigate(String route) {
        for (Destination destination : graph) {
            Bundle arguments = destination.match(route);
            if (arguments != null) {
                backStack.add(new BackStackEntry(destination, arguments));
                currentEntry.setValue(backStack.get(backStack.size() - 1));
                return;
            }
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
    }

    /**
     * NavController.navigate(route, navOptions): first pops up to the entry whose destination has
     * the options' popUpTo route (that entry too when inclusive), then adds the route's entry,
     * unless launchSingleTop finds it already on top.
     */
    public void navigate(String route, androidx.navigation.NavOptions options) {
        if (options != null && options.getPopUpToRoute() != null) {
            for (int i = backStack.size() - 1; i >= 0; i--) {
                if (backStack.get(i).destination.route.equals(options.getPopUpToRoute())) {
                    int keep = options.isPopUpToInclusive() ? i : i + 1;
                    while (backStack.size() > keep) {
                        backStack.remove(backStack.size() - 1).getViewModelStore().clear();
                    }
                    break;
                }
            }
        }
        if (options != null && options.shouldLaunchSingleTop() && !backStack.isEmpty()) {
            gt2 top = backStack.get(backStack.size() - 1);
            Bundle arguments = top.destination.match(route);
            if (arguments != null && arguments.toString().equals(top.arguments.toString())) {
                currentEntry.setValue(top);
                return;
            }
        }
        navigate(route);
    }

    /** NavController.navigate(route, navOptions, extras) with Kotlin's default-argument mask. */
    public static void m(AppNavigator navigator, String route, Object navOptions, int defaults) {
        navigator.navigate(route, (androidx.navigation.NavOptions) navOptions);
    }

    /** The arguments of an entry shown by a nav host destination (scope is the destination's content scope). */
    public static Bundle argumentsOf(Object scope, BackStackEntry entry) {
        return entry.arguments;
    }

    /** The route of the start destination of the graph, as setGraph was given it (Navigation's graph.startDestinationRoute). */
    public String getStartRoute() {
        return startRoute;
    }

    /** Pops the top entry; false when only the start entry is left. */
    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1).getViewModelStore().clear();
        currentEntry.setValue(backStack.get(backStack.size() - 1));
        return true;
    }

    /** NavController.popBackStack() under its short name. */
    public boolean n() {
        return popBackStack();
    }

    /** NavController.previousBackStackEntry under its short name: the entry below the top, null when there is none. */
    public gt2 i() {
        return backStack.size() < 2 ? null : backStack.get(backStack.size() - 2);
    }

    public PolicySelectionState getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }
}
