package unnamed;

/**
 * One bottom navigation tab: the route it opens, its label and its icon.
 */
public final class NavTab {
    public final String route;
    public final String label;
    public final IconVector icon;

    public NavTab(String route, String label, IconVector icon) {
        this.route = route;
        this.label = label;
        this.icon = icon;
    }
}
