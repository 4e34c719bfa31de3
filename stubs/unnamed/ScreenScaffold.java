// Stand-in for Material 3's Scaffold under the name the code uses: top bar, content, bottom bar (shown by ViewNodes.scaffold).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, ...) with the content last before the
     * composer; the content gets the scaffold's padding scope. Colours, insets and the floating
     * button's position are not shown here.
     */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, int fabPosition,
                                Function2 floatingActionButton, int contentColorFlags, Object containerColor, Object contentWindowInsets,
                                long color, Object shape, Function3 content, Composer composer, int changed, int defaults) {
        ViewNodes.scaffold(composer, modifier, topBar, bottomBar, snackbarHost, floatingActionButton, content);
    }
}
