package unnamed;

import java.util.List;

/** The routes of the bottom navigation tabs (NavigationTabs.tabs), in the tabs' order. */
public final class TabRoutes {
    public static final List<String> routes = List.of("apps", "profiles", "history", "browser", "settings");

    private TabRoutes() {
    }
}
