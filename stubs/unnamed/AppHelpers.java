// Stand-in for Compose's rememberCoroutineScope and LaunchedEffect internals under the name the code uses.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AppHelpers {
    private AppHelpers() {
    }

    /** The scope rememberCoroutineScope keeps: cancelled when its position leaves the composition. */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return ComposeEffects.compositionScope(composer);
    }

    /** LaunchedEffect(key) running the suspend block with the effect's scope. */
    public static void observeFlow(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        ComposeEffects.launchedEffectBlock(composer, new Object[]{key}, block);
    }
}
