/*
 * Supplies a default getTheme that returns the shared AppServices.c value.
 */
package unnamed;

public interface DefaultThemeProvider extends LifecycleCallbacks {
    default AppServices getTheme() {
        return AppServices.c;
    }
}
