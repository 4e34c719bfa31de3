package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope

/*
 * A piece of SimulationUiKt.kt: SimulationEditorModal, the Fake data screen (Developer Settings'
 * row "Fake data"), moved line for line (LocalContext for the renamed local, and
 * SettingsContentLambda for EditorTopBar: the top bar is its kind 4 under another name, the bar
 * titled "Fake data" taking the same values in the same order).
 * It loads the stored contacts, message texts and event titles into three lists (SuspendBlocks
 * kind 9), shows them to edit (ScreenBody kind 2), and its top bar's action saves them.
 */

fun SimulationEditorModal(onSave: () -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-334033752)
    // 3 and 2 follow the same single-slot rule for onSave.
    val dirty = changed or (if (composer.changedInstance(onSave)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val applicationContext = (composer.consume(LocalContext) as Context).applicationContext
        val container = (applicationContext as PrivacyKitApplication).privacyKitContainer
        var scopeValue = composer.rememberedValue()
        val empty = Composer.EMPTY
        if (scopeValue === empty) {
            scopeValue = RuntimeUtil.rememberCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        var snackbarValue = composer.rememberedValue()
        if (snackbarValue === empty) {
            snackbarValue = SnackbarState()
            composer.updateRememberedValue(snackbarValue)
        }
        val snackbarState = snackbarValue as SnackbarState
        var firstValue = composer.rememberedValue()
        // The three lists start from the same empty list instance, and the launched load replaces
        // them.
        val noItems = emptyList<Any>()
        if (firstValue === empty) {
            firstValue = StateUtil.mutableStateOf(noItems)
            composer.updateRememberedValue(firstValue)
        }
        val firstItems = firstValue as MutableStateRef
        var secondValue = composer.rememberedValue()
        if (secondValue === empty) {
            secondValue = StateUtil.mutableStateOf(noItems)
            composer.updateRememberedValue(secondValue)
        }
        val secondItems = secondValue as MutableStateRef
        var thirdValue = composer.rememberedValue()
        if (thirdValue === empty) {
            thirdValue = StateUtil.mutableStateOf(noItems)
            composer.updateRememberedValue(thirdValue)
        }
        val thirdItems = thirdValue as MutableStateRef
        val containerChanged = composer.changedInstance(container)
        var loadValue = composer.rememberedValue()
        if (containerChanged || loadValue === empty) {
            val load = SuspendBlocks(container, firstItems, secondItems, thirdItems, null, 9)
            composer.updateRememberedValue(load)
            loadValue = load
        }
        RuntimeUtil.launchedEffect(loadValue as (Any?, Any?) -> Any?, composer, Unit)
        MaterialWidgets.scaffold(
            null,
            LayoutHelpers.rememberBlock(446648428, SettingsContentLambda(onSave, coroutineScope, container, firstItems, secondItems, thirdItems, snackbarState), composer),
            null, null, 0, null, 0,
            LayoutHelpers.rememberBlock(1938477810, SnackbarHostContent(snackbarState, 9), composer),
            null, 0L, null,
            LayoutHelpers.rememberBlock(-784507040, ScreenBody(firstItems, secondItems, thirdItems, 2), composer),
            composer, 12582960, 1917
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = EditorRestart(changed, 4, onSave)
    }
}
