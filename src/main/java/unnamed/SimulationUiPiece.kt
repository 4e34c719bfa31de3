@file:JvmName("SimulationUiKt")

package unnamed

import android.content.Context
import java.time.LocalDate
import androidx.compose.ui.platform.LocalContext
import com.ralnetix.privacykit.PrivacyKitApplication

/*
 * A piece of SimulationUiKt.kt: the daily activity simulation screen (SimulationScaffold and its
 * form) with its time and duration rules, and the browser's site manager screen, moved line for
 * line (LocalContext for the renamed local, and each node closed with endNode, which is what the
 * decompiled endGroup(true) means). The other screens and the renamed Compose internals stay in
 * SimulationUiKt.kt, out of the build.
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
        if (snackbarValue === ComposerMarkers.Empty) {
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
        val empty = ComposerMarkers.Empty
        if (scopeValue === empty) {
            scopeValue = RuntimeUtil.rememberCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as ScopeHandle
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

/**
 * Material's ListItem under the name the settings rows use (as g75.d): leading content, the
 * headline over the supporting text, trailing content, in a row that a tap reaches.
 */
fun ExpandableCard(
    modifier: Modifier?, headline: String, headlineColors: Any?, supportingText: String?, colors: Any?, leadingContent: Any?,
    trailingContent: Any?, overlineContent: Any?, contentPadding: Any?, onClick: Any?, role: Any?, enabled: Boolean,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    var m = modifier ?: Modifier.EMPTY
    // Bit 11 of the defaults mask leaves enabled at its default, true.
    if (onClick != null && (enabled || (defaults and 2048) != 0)) m = m.clickable(onClick as Function0<*>)
    ViewNodes.row(composer, m.fill(true, false)) { _, _, _ ->
        ViewNodes.content(composer, leadingContent as Function2<*, *, *>?)
        ViewNodes.column(composer, Modifier.EMPTY.weight(1.0f)) { _, _, _ ->
            ViewNodes.text(composer, headline, Modifier.EMPTY)
            if (supportingText != null) ViewNodes.text(composer, supportingText, Modifier.EMPTY)
            Unit
        }
        ViewNodes.content(composer, trailingContent as Function2<*, *, *>?)
        Unit
    }
}
