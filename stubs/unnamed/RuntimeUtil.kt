// Stand-in for Compose's rememberCoroutineScope and LaunchedEffect (ComposeEffects) under the name the code uses.
package unnamed

import kotlinx.coroutines.CoroutineScope

object RuntimeUtil {
    @JvmStatic
    fun rememberCoroutineScope(composer: UiComposer): CoroutineScope = AppHelpers.createCompositionScope(composer)

    @JvmStatic
    fun launchedEffect(block: (Any?, Any?) -> Any?, composer: UiComposer, key: Any?) =
        ComposeEffects.launchedEffectBlock(composer, arrayOf(key), block as kotlin.jvm.functions.Function2<*, *, *>)
}
