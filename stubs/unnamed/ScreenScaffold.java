// Stand-in for Material 3's Scaffold under the name the code uses (the same call as gb1.i).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    /** Scaffold(modifier, topBar, bottomBar, floatingActionButton, position, ..., snackbarHost, ..., content). */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 floatingActionButton, int floatingActionButtonPosition,
                                Object contentWindowInsets, int containerColorBits, Function2 snackbarHost, Object contentColor, long containerColor,
                                Object insets, Function3 content, Composer composer, int changed, int defaults) {
        ViewNodes.scaffold(composer, modifier, topBar, bottomBar, snackbarHost, floatingActionButton, content);
    }
}
