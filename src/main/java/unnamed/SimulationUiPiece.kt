@file:JvmName("SimulationUiKt")

package unnamed

import android.content.Context
import java.time.LocalDate
import androidx.compose.ui.platform.LocalContext
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope

/*
 * A piece of SimulationUiKt.kt: the daily activity simulation screen (SimulationScaffold and its
 * form) with its time and duration rules, and the browser's site manager screen, moved line for
 * line (LocalContext for the renamed local, and each node closed with endNode, which is what the
 * decompiled endGroup(true) means), and ExpandableCard (ExpandableFloatingCard there, the list item
 * of the settings rows) with ThreeSlotListItem, which lays it out. The other screens and the
 * renamed Compose internals stay in SimulationUiKt.kt, out of the build.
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

fun SimulationScaffold(
    simulationId: Long,
    onBack: () -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-517544526)
    // simulationId uses bits 1 to 3 of dirty (4 changed, 2 same) and onBack uses bits 4 to 6 (32
    // changed, 16 same).
    val dirty = changed or (if (composer.changedLong(simulationId)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16)
    // 0x13 keeps bit 0 and the low bit of both slots. 18 (16 + 2) means both are unchanged with
    // bit 0 clear, and only then is the body skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var snackbarValue = composer.rememberedValue()
        // Remembered so the same SnackbarState is shared by the snackbar host and the screen
        // content across recompositions.
        if (snackbarValue === Composer.EMPTY) {
            snackbarValue = SnackbarState()
            composer.updateRememberedValue(snackbarValue)
        }
        val snackbarState = snackbarValue as SnackbarState
        MaterialWidgets.scaffold(
            null, null, null, null, 0, null, 0,
            LayoutHelpers.rememberBlock(-1253594072, SnackbarHostContent(snackbarState, 0), composer),
            null, 0L, null,
            LayoutHelpers.rememberBlock(841155578, SimulationScreenContent(onBack, simulationId, snackbarState), composer),
            composer, 12582912, 1919
        )
    } else {
        composer.skipToGroupEnd()
    }
    // Registers how this group recomposes with the same arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestart(simulationId, onBack, changed, 0)
    }
}

fun SimulationSettingsModal(
    simulationId: Long,
    snackbarState: SnackbarState,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1366026698)
    // 0x180 fills the modifier's slot (bits 7 to 9) with a fixed value. snackbarState's slot (bits
    // 4 to 6) is never compared, so only the incoming changed bits speak for it.
    val dirty = changed or (if (composer.changedLong(simulationId)) 4 else 2) or 0x180
    val modifierOut: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val applicationContext = (composer.consume(LocalContext) as Context).applicationContext
        // The application context must be a PrivacyKitApplication, otherwise this cast throws
        // ClassCastException.
        val container = (applicationContext as PrivacyKitApplication).privacyKitContainer
        var scopeValue = composer.rememberedValue()
        val empty = Composer.EMPTY
        if (scopeValue === empty) {
            scopeValue = RuntimeUtil.rememberCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        val repository = container.simulationRepository
        val configFlow = UiCommon.observeTables(
            (repository.dao as SimulationDao).database,
            arrayOf("activity_simulations"),
            SimulationQuery(0, simulationId)
        )
        // Null until the first query result. Every text below has a fallback for null.
        val configState = StateUtil.collectAsState(SimulationMapping(0, configFlow, repository), null, null, composer, 48, 2)
        val locationsState = StateUtil.collectAsState(container.locationRepository.savedLocations(), emptyList<Any>(), null, composer, 48, 2)
        val colors = composer.consume(ThemeLocals.colors) as AppColors

        var enabledValue = composer.rememberedValue()
        if (enabledValue === empty) {
            enabledValue = StateUtil.mutableStateOf(false)
            composer.updateRememberedValue(enabledValue)
        }
        val enabledState = enabledValue as MutableStateRef
        var activityTypeValue = composer.rememberedValue()
        if (activityTypeValue === empty) {
            activityTypeValue = StateUtil.mutableStateOf(ActivityType.WALK_JOG)
            composer.updateRememberedValue(activityTypeValue)
        }
        val activityTypeState = activityTypeValue as MutableStateRef
        var targetLocationValue = composer.rememberedValue()
        if (targetLocationValue === empty) {
            targetLocationValue = StateUtil.mutableStateOf(null)
            composer.updateRememberedValue(targetLocationValue)
        }
        val targetLocationState = targetLocationValue as MutableStateRef
        var minMinutesValue = composer.rememberedValue()
        if (minMinutesValue === empty) {
            // These form defaults match the fallbacks in buildSimulationConfig: "60", "75", 360
            // ("06:00") and 540 ("09:00"). Change them together.
            minMinutesValue = StateUtil.mutableStateOf("60")
            composer.updateRememberedValue(minMinutesValue)
        }
        val minMinutesState = minMinutesValue as MutableStateRef
        var maxMinutesValue = composer.rememberedValue()
        if (maxMinutesValue === empty) {
            maxMinutesValue = StateUtil.mutableStateOf("75")
            composer.updateRememberedValue(maxMinutesValue)
        }
        val maxMinutesState = maxMinutesValue as MutableStateRef
        var windowStartValue = composer.rememberedValue()
        if (windowStartValue === empty) {
            windowStartValue = StateUtil.mutableStateOf(formatMinutesOfDay(360))
            composer.updateRememberedValue(windowStartValue)
        }
        val windowStartState = windowStartValue as MutableStateRef
        var windowEndValue = composer.rememberedValue()
        if (windowEndValue === empty) {
            windowEndValue = StateUtil.mutableStateOf(formatMinutesOfDay(540))
            composer.updateRememberedValue(windowEndValue)
        }
        val windowEndState = windowEndValue as MutableStateRef
        var showPickerValue = composer.rememberedValue()
        if (showPickerValue === empty) {
            showPickerValue = StateUtil.mutableStateOf(false)
            composer.updateRememberedValue(showPickerValue)
        }
        val showPickerState = showPickerValue as MutableStateRef

        // Copies the stored configuration into the form whenever it changes.
        val config = configState.value as SimulationConfig?
        val configChanged = composer.changed(configState)
        var syncEffect = composer.rememberedValue()
        // Rebuilt when the configState object changes, and keyed on the config value. A new config
        // therefore restarts the sync, including the first null.
        if (configChanged || syncEffect === empty) {
            syncEffect = ConfigSyncEffect(
                configState, enabledState, activityTypeState, targetLocationState,
                minMinutesState, maxMinutesState, windowStartState, windowEndState, null
            )
            composer.updateRememberedValue(syncEffect)
        }
        RuntimeUtil.launchedEffect(syncEffect as (Any?, Any?) -> Any?, composer, config)

        // Linear search for the saved location whose id equals the selected id. With no selection
        // (null) nothing matches, the loop runs to the end, and target is null.
        val iterator = (locationsState.value as List<*>).iterator()
        var found: Any?
        do {
            if (!iterator.hasNext()) {
                found = null
                break
            }
            found = iterator.next()
            val locationId = (found as SavedLocation).id
            // Read on every step, so the comparison always uses the current selection.
            val selectedId = targetLocationState.value as Long?
        } while (selectedId == null || locationId != selectedId)
        val target = found as SavedLocation?

        val pickerVisible = showPickerState.value as Boolean
        var dismissPicker = composer.rememberedValue()
        if (dismissPicker === empty) {
            dismissPicker = DialogToggle(0, showPickerState)
            composer.updateRememberedValue(dismissPicker)
        }
        val pickerContent = LocationPickerContent(colors, locationsState, targetLocationState, showPickerState, 0)
        DialogWidgets.alertDialog(
            pickerVisible, null, "Choose target location", 0L, null, 0L, 0L, false, dismissPicker as () -> Unit,
            0L, 0L, false, false, LayoutHelpers.rememberBlock(408713144, pickerContent, composer),
            composer, 100663680, 16122
        )

        var todayValue = composer.rememberedValue()
        if (todayValue === empty) {
            // Read once per composition slot. "Scheduled today" compares against the day the form
            // was first shown, not against the current date.
            todayValue = LocalDate.now().toEpochDay()
            composer.updateRememberedValue(todayValue)
        }
        val today = (todayValue as Number).toLong()
        val lastRunConfig = configState.value as SimulationConfig?
        val lastRunText = lastRunConfig?.lastRunEpochDay?.let { LocalDate.ofEpochDay(it.toLong()).toString() } ?: "Not yet"
        val scheduleConfig = configState.value as SimulationConfig?
        val scheduledText = if (scheduleConfig != null) {
            val minute = scheduleConfig.scheduledMinute
            val day = scheduleConfig.scheduledEpochDay
            // A schedule is shown only when its day equals that remembered day and a minute is
            // set. Minute 425 on that day gives "Today 07:05".
            if (day == null || day != today || minute == null) "Not scheduled" else "Today " + formatMinutesOfDay(minute)
        } else {
            "\u2014"
        }
        val windowConfig = configState.value as SimulationConfig?
        val dailyWindowText = if (windowConfig != null) {
            "daily " + formatMinutesOfDay(windowConfig.windowStartMinute) + "\u2013" + formatMinutesOfDay(windowConfig.windowEndMinute)
        } else {
            "not configured"
        }

        val baseModifier = EmptyModifier.INSTANCE
        val columnModifier = SizeModifiers.fillWidth(baseModifier, 1.0f)
        val columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ComposeNodes.materialize(composer, columnModifier)
        val factory = NodeSetters.factory
        // A node is created when inserting and reused otherwise. The setters below must follow so
        // they apply to that node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(NodeSetters.measurePolicy, composer, columnPolicy)
        NodeUpdater.set(NodeSetters.localMap, composer, columnLocals)
        NodeUpdater.set(NodeSetters.compositeKeyHash, composer, columnHash)
        NodeUpdater.initialize(composer, NodeSetters.deactivationCheck)
        NodeUpdater.set(NodeSetters.modifier, composer, columnMaterialized)

        val captionStyle = TextStyles.caption
        val mutedColor = colors.mutedColor
        MaterialWidgets.text(
            "Once a day, at a random time in the window below, this profile's app briefly opens with GPS reporting a simulated route -- a round trip for Walk/Jog, a one-way trip for Drive. This only supplies location data; it can't tap \"start workout\" inside a third-party fitness app for you.",
            LayoutHelpers.paddingDefault(LayoutHelpers.symmetricPaddingDefault(baseModifier, 20.0f, 0.0f, 2), 0.0f, 14.0f, 0.0f, 0.0f, 13),
            mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 12582912, 131064
        )
        SettingsWidgets.sectionHeader("Status", LayoutHelpers.symmetricPaddingDefault(baseModifier, 20.0f, 0.0f, 2), 0L, 0.0f, composer, 54, 28)
        val statusConfig = configState.value as SimulationConfig?
        val statusText = if (statusConfig != null && statusConfig.enabled) "Enabled" else "Disabled"
        val colorConfig = configState.value as SimulationConfig?
        val statusColor = if (colorConfig != null && colorConfig.enabled) {
            colors.enabledColor
        } else {
            colors.mutedColor
        }
        val dimConfig = configState.value as SimulationConfig?
        val dimmed = !(dimConfig != null && dimConfig.enabled)
        SettingsWidgets.statusRow(
            statusText,
            LayoutHelpers.paddingDefault(LayoutHelpers.symmetricPaddingDefault(baseModifier, 20.0f, 0.0f, 2), 0.0f, 14.0f, 0.0f, 0.0f, 13),
            statusColor, dailyWindowText, dimmed, composer, 48
        )
        SettingsWidgets.infoRow(
            "Last run", LayoutHelpers.symmetricPaddingDefault(baseModifier, 20.0f, 0.0f, 2), null, 0L, null, 0L, false,
            lastRunText, 0L, false, 0.0f, composer, 54, 6, 15100
        )
        SettingsWidgets.infoRow(
            "Scheduled today", LayoutHelpers.symmetricPaddingDefault(baseModifier, 20.0f, 0.0f, 2), null, 0L, null, 0L, false,
            scheduledText, 0L, false, 0.0f, composer, 54, 6, 15100
        )
        val enabled = enabledState.value as Boolean
        var toggleEnabled = composer.rememberedValue()
        if (toggleEnabled === empty) {
            toggleEnabled = StateSetter(4, enabledState)
            composer.updateRememberedValue(toggleEnabled)
        }
        // The switch edits only the form's state. Nothing is stored until the save action runs.
        NodeUpdater.switchRow(enabled, toggleEnabled as (Boolean) -> Unit, "Enable daily simulation", null, null, composer, 432, 16376)

        SettingsWidgets.sectionHeader("Activity type", LayoutHelpers.symmetricPaddingDefault(baseModifier, 20.0f, 0.0f, 2), 0L, 0.0f, composer, 54, 28)
        // A replace group around the loop lets the number of rows differ between compositions.
        composer.startReplaceGroup(414965168)
        for (activityType in ActivityType.all() as Iterable<ActivityType>) {
            val label = activityType.label()
            val description = if (activityType.isRoundTrip()) "Round trip: out and back" else "One-way: arrives and stays"
            val selected = (activityTypeState.value as ActivityType) == activityType
            // Compared per loop position, so a different type at the same position rebuilds that
            // row's select handler.
            val ordinalChanged = composer.changedInt(activityType.ordinal)
            var select = composer.rememberedValue()
            if (ordinalChanged || select === empty) {
                select = ActivityTypeSelect(0, activityType, activityTypeState)
                composer.updateRememberedValue(select)
            }
            ChoiceWidgets.radioRow(label, selected, select as () -> Unit, description, composer, 0, 32728)
        }
        composer.endGroup(false)

        SettingsWidgets.sectionHeader("Target", LayoutHelpers.symmetricPaddingDefault(baseModifier, 20.0f, 0.0f, 2), 0L, 0.0f, composer, 54, 28)
        val targetName = target?.name ?: "Not set"
        val targetColor = if (target != null) colors.setColor else colors.unsetColor
        val targetModifier = LayoutHelpers.symmetricPaddingDefault(baseModifier, 20.0f, 0.0f, 2)
        var openPicker = composer.rememberedValue()
        if (openPicker === empty) {
            openPicker = DialogToggle(1, showPickerState)
            composer.updateRememberedValue(openPicker)
        }
        SettingsWidgets.infoRow(
            "Target location", targetModifier, openPicker as () -> Unit, 0L, null, 0L, false,
            targetName, targetColor, false, 0.0f, composer, 438, 0, 15608
        )

        SettingsWidgets.sectionHeader("Duration", LayoutHelpers.symmetricPaddingDefault(baseModifier, 20.0f, 0.0f, 2), 0L, 0.0f, composer, 54, 28)
        val durationModifier = LayoutHelpers.paddingDefault(
            LayoutHelpers.symmetricPaddingDefault(SizeModifiers.fillWidth(baseModifier, 1.0f), 20.0f, 0.0f, 2),
            0.0f, 14.0f, 0.0f, 0.0f, 13
        )
        val durationArrangement = SpacedArrangement(16.0f, true, SpacingAlignment(0))
        val topAlignment = Alignments.top
        val durationPolicy = RowPolicies.row(durationArrangement, topAlignment, composer, 6)
        val durationHash = composer.compoundKeyHash.hashCode()
        val durationLocals = composer.currentLocalMap()
        val durationMaterialized = ComposeNodes.materialize(composer, durationModifier)
        val rowFactory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.measurePolicy
        NodeUpdater.set(setMeasurePolicy, composer, durationPolicy)
        val setLocalMap = NodeSetters.localMap
        NodeUpdater.set(setLocalMap, composer, durationLocals)
        val setKeyHash = NodeSetters.compositeKeyHash
        NodeUpdater.set(setKeyHash, composer, durationHash)
        val deactivationCheck = NodeSetters.deactivationCheck
        NodeUpdater.initialize(composer, deactivationCheck)
        val setModifier = NodeSetters.modifier
        NodeUpdater.set(setModifier, composer, durationMaterialized)
        val minText = minMinutesState.value as String
        var setMin = composer.rememberedValue()
        if (setMin === empty) {
            setMin = StateSetter(0, minMinutesState)
            composer.updateRememberedValue(setMin)
        }
        FieldWidgets.labeledField("Min (minutes)", minText, setMin as (String) -> Unit, WeightElement(1.0f, true), null, null, composer, 390, 112)
        val maxText = maxMinutesState.value as String
        var setMax = composer.rememberedValue()
        if (setMax === empty) {
            setMax = StateSetter(1, maxMinutesState)
            composer.updateRememberedValue(setMax)
        }
        FieldWidgets.labeledField("Max (minutes)", maxText, setMax as (String) -> Unit, WeightElement(1.0f, true), null, null, composer, 390, 112)
        composer.endNode()

        SettingsWidgets.sectionHeader("Morning window", LayoutHelpers.symmetricPaddingDefault(baseModifier, 20.0f, 0.0f, 2), 0L, 0.0f, composer, 54, 28)
        val windowModifier = LayoutHelpers.paddingDefault(
            LayoutHelpers.symmetricPaddingDefault(SizeModifiers.fillWidth(baseModifier, 1.0f), 20.0f, 0.0f, 2),
            0.0f, 14.0f, 0.0f, 0.0f, 13
        )
        val windowPolicy = RowPolicies.row(SpacedArrangement(16.0f, true, SpacingAlignment(0)), topAlignment, composer, 6)
        val windowHash = composer.compoundKeyHash.hashCode()
        val windowLocals = composer.currentLocalMap()
        val windowMaterialized = ComposeNodes.materialize(composer, windowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setMeasurePolicy, composer, windowPolicy)
        NodeUpdater.set(setLocalMap, composer, windowLocals)
        ComposeOutlines.setKeyHash(windowHash, composer, setKeyHash, composer, deactivationCheck)
        NodeUpdater.set(setModifier, composer, windowMaterialized)
        val startText = windowStartState.value as String
        var setStart = composer.rememberedValue()
        if (setStart === empty) {
            setStart = StateSetter(2, windowStartState)
            composer.updateRememberedValue(setStart)
        }
        FieldWidgets.labeledField("Start (HH:mm)", startText, setStart as (String) -> Unit, WeightElement(1.0f, true), null, null, composer, 390, 112)
        val endText = windowEndState.value as String
        var setEnd = composer.rememberedValue()
        if (setEnd === empty) {
            setEnd = StateSetter(3, windowEndState)
            composer.updateRememberedValue(setEnd)
        }
        FieldWidgets.labeledField("End (HH:mm)", endText, setEnd as (String) -> Unit, WeightElement(1.0f, true), null, null, composer, 390, 112)
        composer.endNode()

        val actionsModifier = LayoutHelpers.paddingDefault(
            LayoutHelpers.symmetricPaddingDefault(SizeModifiers.fillWidth(baseModifier, 1.0f), 20.0f, 0.0f, 2),
            0.0f, 20.0f, 0.0f, 0.0f, 13
        )
        val actionsPolicy = RowPolicies.row(SpacedArrangement(12.0f, true, SpacingAlignment(0)), topAlignment, composer, 6)
        val actionsHash = composer.compoundKeyHash.hashCode()
        val actionsLocals = composer.currentLocalMap()
        val actionsMaterialized = ComposeNodes.materialize(composer, actionsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy)
        NodeUpdater.set(setLocalMap, composer, actionsLocals)
        ComposeOutlines.setKeyHash(actionsHash, composer, setKeyHash, composer, deactivationCheck)
        NodeUpdater.set(setModifier, composer, actionsMaterialized)
        val dependenciesChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(container)
        // idBits is simulationId's slot. A value of 4 means the id changed, so both actions are
        // rebuilt to capture the new id.
        val idBits = dirty and 0xe
        val runNowChanged = dependenciesChanged or (idBits == 4)
        var runNow = composer.rememberedValue()
        // Rebuilt when the coroutine scope, container or id changes, because each of these is
        // captured by value.
        if (runNowChanged || runNow === empty) {
            runNow = SimulationActions(
                coroutineScope, targetLocationState, snackbarState, container, simulationId,
                minMinutesState, maxMinutesState, windowStartState, windowEndState, activityTypeState, enabledState, 0
            )
            composer.updateRememberedValue(runNow)
        }
        SettingsWidgets.secondaryButton(runNow as () -> Unit, WeightElement(1.0f, true), false, 0.0f, composer, 6)
        val saveChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(container) or (idBits == 4)
        var save = composer.rememberedValue()
        if (saveChanged || save === empty) {
            save = SimulationActions(
                coroutineScope, targetLocationState, snackbarState, container, simulationId,
                minMinutesState, maxMinutesState, windowStartState, windowEndState, activityTypeState, enabledState, 1
            )
            composer.updateRememberedValue(save)
        }
        SettingsWidgets.primaryButton("Save simulation", save as () -> Unit, WeightElement(1.0f, true), false, 0.0f, composer, 6)
        composer.endNode()
        // Closes the column node opened at the top of the form.
        composer.endNode()
        modifierOut = baseModifier
    } else {
        composer.skipToGroupEnd()
        modifierOut = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SimulationFormRestart(simulationId, snackbarState, modifierOut, changed)
    }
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
        val empty = Composer.EMPTY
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

@JvmField var codeIconCache: VectorIcon? = null

fun getCodeIcon(): VectorIcon {
    val cached = codeIconCache
    // The cached icon is returned without rebuilding. The path below uses a 24 by 24 viewport.
    if (cached != null) {
        return cached
    }
    val builder = VectorBuilder("Filled.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidBrush(ColorValues.black)
    val path = PathSpec(1, false)
    path.moveTo(9.4f, 16.6f)
    path.lineTo(4.8f, 12.0f)
    path.lineToRelative(4.6f, -4.6f)
    path.lineTo(8.0f, 6.0f)
    path.lineToRelative(-6.0f, 6.0f)
    path.lineToRelative(6.0f, 6.0f)
    path.lineToRelative(1.4f, -1.4f)
    path.close()
    path.moveTo(14.6f, 16.6f)
    path.lineToRelative(4.6f, -4.6f)
    path.lineToRelative(-4.6f, -4.6f)
    path.lineTo(16.0f, 6.0f)
    path.lineToRelative(6.0f, 6.0f)
    path.lineToRelative(-6.0f, 6.0f)
    path.lineToRelative(-1.4f, -1.4f)
    path.close()
    VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f)
    val icon = builder.build()
    codeIconCache = icon
    return icon
}

fun ExpandableCard(
    modifier: UiModifier?,
    headline: String?,
    headlineColors: TextColors?,
    supportingText: String?,
    supportingColors: TextColors?,
    leading: ((UiComposer, Int) -> Unit)?,
    trailing: ((RowScopeObject, UiComposer, Int) -> Unit)?,
    bottom: ((UiComposer, Int) -> Unit)?,
    shape: ClipShape?,
    onClick: (() -> Unit)?,
    indication: IndicationSpec?,
    clickEnabled: Boolean,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Default bits: 1 modifier, 4 headlineColors, 8 supportingText, 0x10 supportingColors, 0x20
    // leading, 0x40 trailing, 0x80 bottom, 0x100 shape, 0x200 onClick, 0x800 indication, 0x1000
    // the fixed false argument, 0x2000 clickEnabled. headline has no default bit.
    composer.startRestartGroup(2045413115)
    // Bits of "defaults" mark parameters that take their default value.
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(headline)) 32 else 16)
    }
    var headlineColorsValue = headlineColors
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if ((defaults and 4) == 0 && composer.changed(headlineColors)) 256 else 128)
    }
    val supportingDefault = defaults and 8
    var supportingTextValue = supportingText
    if (supportingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(supportingText)) 2048 else 1024)
    }
    var supportingColorsValue = supportingColors
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(supportingColors)) 16384 else 8192)
    }
    val leadingDefault = defaults and 0x20
    var leadingValue = leading
    if (leadingDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(leading)) 131072 else 65536)
    }
    val trailingDefault = defaults and 0x40
    var trailingValue = trailing
    if (trailingDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailing)) 1048576 else 524288)
    }
    val bottomDefault = defaults and 0x80
    var bottomValue = bottom
    if (bottomDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(bottom)) 8388608 else 4194304)
    }
    val shapeDefault = defaults and 0x100
    if (shapeDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 67108864 else 33554432)
    }
    val onClickDefault = defaults and 0x200
    if (onClickDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 536870912 else 268435456)
    }
    var dirty1 = changed1 or 6
    val indicationDefault = defaults and 0x800
    if (indicationDefault != 0) {
        dirty1 = changed1 or 0x36
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(indication)) 32 else 16)
    }
    if ((defaults and 0x1000) != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(false)) 256 else 128)
    }
    val clickEnabledDefault = defaults and 0x2000
    val dirty2 = if (clickEnabledDefault != 0) {
        dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        dirty1 or (if (composer.changedBoolean(clickEnabled)) 2048 else 1024)
    } else {
        dirty1
    }
    val dirty3 = dirty2 or 0x6000
    // clickEnabled defaults to true when its default bit is set. indication defaults to null.
    var clickEnabledValue = true
    val modifierValue: UiModifier?
    val shapeValue: ClipShape?
    val onClickValue: (() -> Unit)?
    val indicationValue: IndicationSpec?
    val appliedClickEnabled: Boolean
    // Mask 0x12492493 keeps bit 0 plus the low bit of each of the ten 3-bit slots. 306783378
    // (0x12492492) means every slot reports unchanged and bit 0 is clear. The second word uses
    // 0x2493 and 9362 (0x2492) the same way, so the body is skipped only when both words report no
    // change.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty3 and 0x2493) != 9362)) {
        composer.startDefaults()
        // On a restart with valid defaults the values are used as passed, because the restart
        // block already carries the resolved ones. Defaults are recomputed only on a normal call.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                // Clears headlineColors' slot (bits 7 to 9) so the resolved default is not passed
                // on as "unchanged".
                dirty = dirty and 0x380.inv()
            }
            modifierValue = modifier
            onClickValue = onClick
            indicationValue = indication
            clickEnabledValue = clickEnabled
            dirty = if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty
            shapeValue = shape
        } else {
            modifierValue = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier
            if ((defaults and 4) != 0) {
                headlineColorsValue = ItemDefaults.headlineColors(composer)
                dirty = dirty and 0x380.inv()
            }
            var indicationPick: IndicationSpec? = null
            if (supportingDefault != 0) {
                supportingTextValue = null
            }
            if ((defaults and 0x10) != 0) {
                supportingColorsValue = ItemDefaults.supportingColors(composer)
                dirty = dirty and 0xe000.inv()
            }
            if (leadingDefault != 0) {
                leadingValue = null
            }
            if (trailingDefault != 0) {
                trailingValue = null
            }
            if (bottomDefault != 0) {
                bottomValue = null
            }
            shapeValue = if (shapeDefault != 0) ItemDefaults.shape else shape
            onClickValue = if (onClickDefault != 0) null else onClick
            if (indicationDefault == 0) {
                indicationPick = indication
            }
            indicationValue = indicationPick
            if (clickEnabledDefault == 0) {
                clickEnabledValue = clickEnabled
            }
        }
        composer.endDefaults()
        val content = LayoutHelpers.rememberBlock(
            -1464701249,
            ItemTextContent(headline, headlineColorsValue, clickEnabledValue, supportingTextValue, supportingColorsValue),
            composer
        )
        val shifted = dirty shr 12
        val shifted1 = dirty3 shl 18
        // Flags for ThreeSlotListItem are repacked from this function's slot layout. Shifting
        // dirty right by 12 moves leading, trailing, bottom, shape and onClick down four 3-bit
        // slots (leading 0x70000 becomes 0x70). Shifting dirty3 left by 18 moves its first four
        // slots up to slots 6 to 9 of the callee (indication 0x70 becomes 0x1c00000). The modifier
        // slot (0xe) stays where it is.
        ThreeSlotListItem(
            modifierValue, leadingValue, trailingValue, bottomValue, shapeValue, onClickValue, indicationValue, clickEnabledValue,
            content, composer,
            (shifted and 0x380) or ((dirty and 0xe) or (shifted and 0x70)) or (shifted and 0x1c00) or (0xe000 and shifted) or
                (0x70000 and shifted) or (0x380000 and shifted1) or (0x1c00000 and shifted1) or (0xe000000 and shifted1) or
                (shifted1 and 0x70000000),
            ((dirty3 shr 12) and 0xe) or 0x30
        )
        appliedClickEnabled = clickEnabledValue
    } else {
        composer.skipToGroupEnd()
        modifierValue = modifier
        shapeValue = shape
        onClickValue = onClick
        indicationValue = indication
        appliedClickEnabled = clickEnabled
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the resolved values, so the next restart takes the branch
        // that reuses them.
        scope.updateBlock = ItemRestart(
            modifierValue, headline, headlineColorsValue, supportingTextValue, supportingColorsValue, leadingValue, trailingValue,
            bottomValue, shapeValue, onClickValue, indicationValue, appliedClickEnabled, changed, changed1, defaults
        )
    }
}

fun ThreeSlotListItem(
    modifier: UiModifier?,
    leading: ((UiComposer, Int) -> Unit)?,
    trailing: ((RowScopeObject, UiComposer, Int) -> Unit)?,
    bottom: ((UiComposer, Int) -> Unit)?,
    shape: ClipShape?,
    onClick: (() -> Unit)?,
    indication: IndicationSpec?,
    clickEnabled: Boolean,
    content: ComposableBlock,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
) {
    composer.startRestartGroup(160582879)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(leading)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailing)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(bottom)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(indication)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(false)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(clickEnabled)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(null)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        composer.startReplaceGroup(-668386340)
        var sourceValue = composer.rememberedValue()
        val empty = Composer.EMPTY
        if (sourceValue === empty) {
            sourceValue = InteractionTracker()
            composer.updateRememberedValue(sourceValue)
        }
        val interactions = sourceValue as InteractionTracker
        composer.endGroup(false)
        // Keeps the remembered clickable pointing at the newest onClick across recompositions.
        val latestOnClick = StateUtil.rememberUpdatedState(onClick, composer)
        NodeUpdater.interactionEffect(false, interactions, composer, (dirty shr 24) and 0xe)
        // 536870912 is 4 in clickEnabled's slot (bits 28 to 30), meaning "changed". 8388608 does
        // the same for indication and 1048576 for the constant null slot.
        val clickEnabledChanged = (dirty and 0x70000000) == 536870912
        // onClick itself is never compared, only whether it is null. A new lambda reaches the
        // click handler through latestOnClick without rebuilding the modifier.
        val clickInputsChanged = composer.changedBoolean(onClick != null) or clickEnabledChanged or composer.changed(interactions) or
            ((dirty and 0x1c00000) == 8388608) or ((dirty and 0x380000) == 1048576)
        var clickValue = composer.rememberedValue()
        val base = EmptyModifier.INSTANCE
        if (clickInputsChanged || clickValue === empty) {
            // The click handler is attached only when clickEnabled is true and onClick is
            // non-null. Otherwise the item keeps the bare modifier.
            clickValue = if (clickEnabled && onClick != null) {
                Interactions.clickable(base, false, null, indication, interactions, LatestClick(3, latestOnClick), 1)
            } else {
                base
            }
            composer.updateRememberedValue(clickValue)
        }
        val clickModifier = clickValue as UiModifier
        // The item is at least 56 wide-units tall, fills the width, and is clipped to shape after
        // the click modifier is applied.
        val itemModifier = LayoutHelpers.clip(
            SizeModifiers.fillWidth(SizeModifiers.heightAtLeastDefault(modifier, 56.0f, 0.0f, 2), 1.0f).then(clickModifier),
            shape
        )
        val startAlignment = Alignments.start
        val centerArrangement = Arrangements.center
        val columnPolicy = ColumnPolicies.column(centerArrangement, startAlignment, composer, 6)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ComposeNodes.materialize(composer, itemModifier)
        val factory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.measurePolicy
        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = NodeSetters.localMap
        NodeUpdater.set(setLocalMap, composer, columnLocals)
        val setKeyHash = NodeSetters.compositeKeyHash
        NodeUpdater.set(setKeyHash, composer, columnHash)
        val deactivationCheck = NodeSetters.deactivationCheck
        NodeUpdater.initialize(composer, deactivationCheck)
        val setModifier = NodeSetters.modifier
        NodeUpdater.set(setModifier, composer, columnMaterialized)
        val columnScope = ColumnScopeObject.INSTANCE
        if (leading == null && trailing == null) {
            // Only the center content: a plain column.
            composer.startReplaceGroup(-314782132)
            // Round trip of the content slot: (dirty1 shl 6) and 0x1c00, then shr 6 and 0x70,
            // hands content its own flags from slot 1. Slot 0 is set to 6 for the scope. A changed
            // content (32) gives 32 or 6 = 38.
            val contentFlags = ((dirty1 shl 6) and 0x1c00) or 0x1b0
            val innerPolicy = ColumnPolicies.column(centerArrangement, startAlignment, composer, 54)
            val innerHash = composer.compoundKeyHash.hashCode()
            val innerLocals = composer.currentLocalMap()
            val innerMaterialized = ComposeNodes.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, innerPolicy)
            NodeUpdater.set(setLocalMap, composer, innerLocals)
            ComposeOutlines.setKeyHash(innerHash, composer, setKeyHash, composer, deactivationCheck)
            NodeUpdater.set(setModifier, composer, innerMaterialized)
            content.invoke(columnScope, composer, ((contentFlags shr 6) and 0x70) or 6)
            composer.endNode()
            composer.endGroup(false)
        } else {
            // Start, center and end slots laid out by id.
            composer.startReplaceGroup(-314472287)
            // Remembered once. SlotPolicies.threeSlot is read only on first composition.
            var slotPolicyValue = composer.rememberedValue()
            if (slotPolicyValue === empty) {
                slotPolicyValue = SlotPolicies.threeSlot
                composer.updateRememberedValue(slotPolicyValue)
            }
            val slotPolicy = slotPolicyValue as MeasurePolicyRef
            val slotHash = composer.compoundKeyHash.hashCode()
            val slotLocals = composer.currentLocalMap()
            val slotMaterialized = ComposeNodes.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, slotPolicy)
            NodeUpdater.set(setLocalMap, composer, slotLocals)
            ComposeOutlines.setKeyHash(slotHash, composer, setKeyHash, composer, deactivationCheck)
            NodeUpdater.set(setModifier, composer, slotMaterialized)
            // The empty group keeps the group structure the same whether or not leading is
            // present. The start column is tagged "start" for the three-slot policy.
            if (leading == null) {
                composer.startReplaceGroup(-918354169)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-918354168)
                val startModifier = SharedContent.layoutId("start")
                val startPolicy = ColumnPolicies.column(centerArrangement, startAlignment, composer, 54)
                val startHash = composer.compoundKeyHash.hashCode()
                val startLocals = composer.currentLocalMap()
                val startMaterialized = ComposeNodes.materialize(composer, startModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, startPolicy)
                NodeUpdater.set(setLocalMap, composer, startLocals)
                ComposeOutlines.setKeyHash(startHash, composer, setKeyHash, composer, deactivationCheck)
                NodeUpdater.set(setModifier, composer, startMaterialized)
                leading.invoke(composer, 0)
                composer.endNode()
                composer.endGroup(false)
            }
            // The center column is always emitted in this branch, tagged "center", even when only
            // one of the side slots exists.
            val centerModifier = SharedContent.layoutId("center")
            val centerFlags = ((dirty1 shl 6) and 0x1c00) or 0x1b6
            val centerPolicy = ColumnPolicies.column(centerArrangement, startAlignment, composer, 54)
            val centerHash = composer.compoundKeyHash.hashCode()
            val centerLocals = composer.currentLocalMap()
            val centerMaterialized = ComposeNodes.materialize(composer, centerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, centerPolicy)
            NodeUpdater.set(setLocalMap, composer, centerLocals)
            ComposeOutlines.setKeyHash(centerHash, composer, setKeyHash, composer, deactivationCheck)
            NodeUpdater.set(setModifier, composer, centerMaterialized)
            content.invoke(columnScope, composer, ((centerFlags shr 6) and 0x70) or 6)
            composer.endNode()
            if (trailing == null) {
                composer.startReplaceGroup(-917740369)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-917740368)
                val endModifier = SharedContent.layoutId("end")
                val endPolicy = ColumnPolicies.column(centerArrangement, Alignments.end, composer, 54)
                val endHash = composer.compoundKeyHash.hashCode()
                val endLocals = composer.currentLocalMap()
                val endMaterialized = ComposeNodes.materialize(composer, endModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, endPolicy)
                NodeUpdater.set(setLocalMap, composer, endLocals)
                ComposeOutlines.setKeyHash(endHash, composer, setKeyHash, composer, deactivationCheck)
                NodeUpdater.set(setModifier, composer, endMaterialized)
                val rowPolicy = RowPolicies.row(Arrangements.start, Alignments.top, composer, 0)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = ComposeNodes.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(setLocalMap, composer, rowLocals)
                ComposeOutlines.setKeyHash(rowHash, composer, setKeyHash, composer, deactivationCheck)
                NodeUpdater.set(setModifier, composer, rowMaterialized)
                trailing.invoke(RowScopeObject.INSTANCE, composer, 6)
                composer.endNode()
                composer.endNode()
                composer.endGroup(false)
            }
            composer.endNode()
            composer.endGroup(false)
        }
        // An 8-unit spacer separates the column from bottom. The empty group in the else branch
        // keeps the same group count.
        if (bottom != null) {
            composer.startReplaceGroup(-310762734)
            UiCommon.spacer(composer, SizeModifiers.height(base, 8.0f))
            // Shifting right by 9 moves bottom's slot (bits 10 to 12) down to bits 1 to 3, the
            // first slot of the bottom lambda.
            bottom.invoke(composer, (dirty shr 9) and 0xe)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-310675283)
            composer.endGroup(false)
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ItemLayoutRestart(modifier, leading, trailing, bottom, shape, onClick, indication, clickEnabled, content, changed, changed1)
    }
}
