@file:JvmName("SimulationUiKt")

package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.ralnetix.privacykit.PrivacyKitApplication

/*
 * A piece of SimulationUiKt.kt: the daily activity simulation form's time and duration rules and
 * the browser's site manager screen, moved line for line. The other screens and the renamed
 * Compose internals stay in SimulationUiKt.kt, out of the build.
 */

/**
 * Expects 0 to 1439. For example 360 gives "06:00". Values of 1440 or more give hours beyond 23,
 * such as 1500 giving "25:00".
 */
fun formatMinutesOfDay(minuteOfDay: Int): String =
    String.format("%02d:%02d", minuteOfDay / 60, minuteOfDay % 60)

/**
 * Needs exactly one colon, hour 0 to 23 and minute 0 to 59. "07:30" gives 450, "7:5" gives 425,
 * while "24:00", "7" and "1:2:3" return default.
 */
fun parseMinuteOfDayOrDefault(default: Int, text: String): Int {
    val parts = text.split(":")
    if (parts.size != 2) return default
    val hour = parts[0].toIntOrNull() ?: return default
    val minute = parts[1].toIntOrNull() ?: return default
    return if (hour in 0..23 && minute in 0..59) hour * 60 + minute else default
}

/**
 * Unparsable minimum falls back to 60 and maximum to 75. A maximum below the minimum is raised to
 * it: min "90", max "75" gives 90 and 90. Negative numbers parse and are kept.
 */
fun buildSimulationConfig(
    id: Long,
    minMinutesState: MutableStateRef,
    maxMinutesState: MutableStateRef,
    windowStartState: MutableStateRef,
    windowEndState: MutableStateRef,
    activityTypeState: MutableStateRef,
    enabledState: MutableStateRef,
    targetLocationId: Long,
): SimulationConfig {
    val parsedMin = (minMinutesState.value as String).toIntOrNull()
    val minMinutes = parsedMin ?: 60
    val parsedMax = (maxMinutesState.value as String).toIntOrNull()
    val maxValue = parsedMax ?: 75
    val maxMinutes = if (maxValue < minMinutes) minMinutes else maxValue
    // Bad times fall back to 06:00 and 09:00. Start and end are not ordered against each other, so
    // "10:00" to "06:00" stays 600 and 360.
    val windowStart = parseMinuteOfDayOrDefault(360, windowStartState.value as String)
    val windowEnd = parseMinuteOfDayOrDefault(540, windowEndState.value as String)
    return SimulationConfig(
        id, activityTypeState.value as ActivityType, targetLocationId, minMinutes, maxMinutes, windowStart, windowEnd,
        enabledState.value as Boolean, null, null, null
    )
}

fun SiteManagerScreen(onNavigate: (Any?) -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(197436224)
    val dirty = changed or (if (composer.changedInstance(onNavigate)) 4 else 2)
    // Single-parameter check: 3 keeps bit 0 and onNavigate's low bit, and 2 means unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val applicationContext = (composer.consume(LocalContext) as Context).applicationContext
        val application = applicationContext as PrivacyKitApplication
        val initializer = ComposeOutlines.startViewModelGroup(composer, 757657534)
        val applicationChanged = composer.changedInstance(application)
        var creatorValue = composer.rememberedValue()
        val empty = ComposerMarkers.Empty
        // The creator is rebuilt when the application instance changes, because it captures that
        // instance.
        if (applicationChanged || creatorValue === empty) {
            creatorValue = ViewModelCreator(application, 3)
            composer.updateRememberedValue(creatorValue)
        }
        val factory = ComposeOutlines.viewModelFactory(SiteListViewModel::class.java, initializer, creatorValue as (Any?) -> Any?, composer, false)
        val owner = LocalOwners.current(composer)
        // Without a ViewModelStoreOwner the view model cannot be obtained, so the body stops here.
        if (owner == null) {
            SpacingAlignment.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        // Creation extras come from the owner when it supplies defaults, otherwise empty extras
        // are used.
        val extras = if (owner is DefaultExtrasOwner) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
        val viewModel = ViewModelLookup.get(SiteListViewModel::class, owner, null, factory, extras, composer) as SiteListViewModel
        val sitesState = StateUtil.collectStateFlow(viewModel.sites, composer)
        var showAddValue = composer.rememberedValue()
        if (showAddValue === empty) {
            showAddValue = StateUtil.mutableStateOf(false)
            composer.updateRememberedValue(showAddValue)
        }
        val showAddState = showAddValue as MutableStateRef
        var nameValue = composer.rememberedValue()
        if (nameValue === empty) {
            nameValue = StateUtil.mutableStateOf("")
            composer.updateRememberedValue(nameValue)
        }
        val nameState = nameValue as MutableStateRef
        var addressValue = composer.rememberedValue()
        if (addressValue === empty) {
            addressValue = StateUtil.mutableStateOf("")
            composer.updateRememberedValue(addressValue)
        }
        val addressState = addressValue as MutableStateRef
        var pendingRemovalValue = composer.rememberedValue()
        if (pendingRemovalValue === empty) {
            pendingRemovalValue = StateUtil.mutableStateOf(null)
            composer.updateRememberedValue(pendingRemovalValue)
        }
        val pendingRemovalState = pendingRemovalValue as MutableStateRef
        val addVisible = showAddState.value as Boolean
        var dismissAdd = composer.rememberedValue()
        if (dismissAdd === empty) {
            dismissAdd = DialogToggle(21, showAddState)
            composer.updateRememberedValue(dismissAdd)
        }
        DialogWidgets.alertDialog(
            addVisible, null, "Add site", 0L, null, 0L, 0L, false, dismissAdd as () -> Unit, 0L, 0L, false, false,
            LayoutHelpers.rememberBlock(-621846994, LambdaBundle(nameState, addressState, viewModel, showAddState, 5), composer),
            composer, 100663680, 16122
        )
        // The removal dialog is visible exactly while a site is pending removal. Its message is
        // null otherwise.
        val removalVisible = (pendingRemovalState.value as Site?) != null
        val pending = pendingRemovalState.value as Site?
        val removalMessage = if (pending != null) {
            "This removes \"" + pending.name + "\" and every account/session under it. This can't be undone."
        } else {
            null
        }
        var dismissRemoval = composer.rememberedValue()
        if (dismissRemoval === empty) {
            dismissRemoval = DialogToggle(22, pendingRemovalState)
            composer.updateRememberedValue(dismissRemoval)
        }
        DialogWidgets.alertDialog(
            removalVisible, null, "Remove site?", 0L, removalMessage, 0L, 0L, false, dismissRemoval as () -> Unit, 0L, 0L, false, false,
            LayoutHelpers.rememberBlock(-270737897, RemoveSiteConfirm(3, viewModel, pendingRemovalState), composer),
            composer, 100663680, 16106
        )
        MaterialWidgets.scaffold(
            null, SharedContent.sitesTopBar,
            LayoutHelpers.rememberBlock(-1354711077, AddSiteAction(3, showAddState), composer),
            null, 0, null, 0, null, null, 0L, null,
            LayoutHelpers.rememberBlock(1181092744, ScreenBody(sitesState, onNavigate, pendingRemovalState, 1), composer),
            composer, 432, 2041
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SiteScreenRestart(onNavigate, changed, 0)
    }
}
