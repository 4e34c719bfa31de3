package unnamed;

import android.content.Context;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * A piece of RunPanelContent (RunPanelContent.java, out of the build, holds the rest: variant 0, the
 * lazy list over RunPanelBody): variant 1, the run panel's body, moved line for line. It draws the
 * status, the description, a field per ParamType, Run, Stop, the output and the restart button, or
 * the script's own HTML page (RunPanelHtmlPage). ScriptScreen shows it as the script_runner route's
 * content.
 */
final class RunPanelContent implements TriFunction {
    // Selects which of the two composable bodies this instance renders.
    public final int variant;
    public final CoroutineScope scope;
    public final Context context;
    public final String label;
    public final Object model;
    public final ObservableState scriptState;
    public final ObservableState statusState;
    public final ObservableState extraState;
    public final ObservableState jobState;
    /**
     * These six fields hold plain values in variant 1 but ObservableState holders in variant 0.
     * That is why they are typed Object and cast only inside the matching branch of invoke.
     */
    public final Object repository;
    public final Object application;
    public final Object runner;
    public final Object scriptId;
    public final Object values;
    public final Object outputScroll;

    public RunPanelContent(ObservableList outputLines, ObservableState scriptState, ObservableState statusState,
            ScriptRepository repository, PrivacyKitApplication application, CoroutineScope scope,
            ObservableState extraState, ScriptHost runner, String label, String scriptId, ObservableMap values,
            Context context, ObservableState jobState, ListScrollState outputScroll) {
        // Variant 1 runs the default branch of invoke. That branch casts model to ObservableList,
        // repository to ScriptRepository and so on, so a field stored here with another type fails
        // there with ClassCastException.
        variant = 1;
        this.model = outputLines;
        this.scriptState = scriptState;
        this.statusState = statusState;
        this.repository = repository;
        this.application = application;
        this.scope = scope;
        this.extraState = extraState;
        this.runner = runner;
        this.label = label;
        this.scriptId = scriptId;
        this.values = values;
        this.context = context;
        this.jobState = jobState;
        this.outputScroll = outputScroll;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        EmptySentinel empty = Composer.EMPTY;
        Object outputScroll = this.outputScroll;
        Object values = this.values;
        Object scriptId = this.scriptId;
        Object runner = this.runner;
        Object application = this.application;
        Object repository = this.repository;
        Object model = this.model;
        switch (variant) {
            default:
                {
                    ObservableList outputLines = (ObservableList) model;
                    ScriptRepository repo = (ScriptRepository) repository;
                    PrivacyKitApplication app = (PrivacyKitApplication) application;
                    ScriptHost scriptRunner = (ScriptHost) runner;
                    String id = (String) scriptId;
                    ObservableMap valueMap = (ObservableMap) values;
                    ListScrollState scroll = (ListScrollState) outputScroll;
                    ContentPadding padding = (ContentPadding) o;
                    UiComposer composer = (UiComposer) o1;
                    int intValue = (Integer) o2;
                    RunPhase cancelled = RunPhase.CANCELLED;
                    HorizontalAlign start = Alignments.START;
                    VerticalAlign top = Alignments.TOP;
                    RunPhase running = RunPhase.RUNNING;
                    VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        ObservableState scriptState = this.scriptState;
                        ScriptInfo info = (ScriptInfo) scriptState.getValue();
                        // The script renders its own HTML page instead of the input form
                        // (in the piece RunPanelHtmlPage.java).
                        int htmlPage = RunPanelHtmlPage.isHtmlPage(info) ? 1 : 0;
                        boolean noOutput = outputLines.isEmpty();
                        ObservableState statusState = this.statusState;
                        // The finished output looks like HTML and is shown in a web view.
                        int htmlOutput;
                        // Only the first output line is tested. While status is RUNNING the output
                        // always stays in the text view, and output whose first line is plain text
                        // stays there even if later lines are HTML.
                        if (!noOutput && !Intrinsics.areEqual((RunState) statusState.getValue(), running)
                                && ScriptRunHelper.HTML_CHECKER.isHtmlContent((CharSequence) Lists.first(outputLines))) {
                            htmlOutput = 1;
                        } else {
                            htmlOutput = 0;
                        }
                        UiModifier contentModifier;
                        // Only the plain form scrolls as a whole column. Both HTML paths fill the
                        // space with Sizing.expand instead and get no vertical scroll here.
                        if (htmlPage == 0 && htmlOutput == 0) {
                            composer.startReplaceGroup(612814517);
                            contentModifier = ComposeHelpers.paddingDefault(
                                    LayoutExtras.verticalScroll(Fill.FILL_SIZE, LayoutExtras.rememberScrollState(composer), true),
                                    0.0F, padding.topPadding(), 0.0F, 0.0F, 13);
                            composer.end(false);
                        } else {
                            // This path opens and closes an empty group, so each branch leaves
                            // exactly one group behind.
                            composer.startReplaceGroup(612702917);
                            composer.end(false);
                            contentModifier = ComposeHelpers.paddingDefault(Fill.FILL_SIZE, 0.0F, padding.topPadding(), 0.0F,
                                    0.0F, 13);
                        }
                        VerticalArrangement columnTop = Arrangements.TOP;
                        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(columnTop, start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.getCompositionLocalMap();
                        UiModifier materialized = UiKit.materializeModifier(composer, contentModifier);
                        NodeFactory factory = NodeOps.NODE_FACTORY;
                        // On first insertion the column node is created; later passes reuse it.
                        // The updates below then set policy, locals, key hash and modifier on
                        // whichever node is current.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUi.update(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeUi.update(NodeOps.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        ComposeUi.update(NodeOps.SET_KEY_HASH, composer, keyHash);
                        ComposeUi.applyHash(composer, NodeOps.APPLY_KEY_HASH);
                        ComposeUi.update(NodeOps.SET_MODIFIER, composer, materialized);
                        RunState status = (RunState) statusState.getValue();
                        String statusText;
                        // The status must be READY, RUNNING, CANCELLED or a RunFinished. Any other
                        // RunState throws NoWhenBranchMatchedException during composition.
                        if (Intrinsics.areEqual(status, RunPhase.READY)) {
                            statusText = "Ready to run";
                        } else if (Intrinsics.areEqual(status, running)) {
                            statusText = "Running\u2026";
                        } else if (Intrinsics.areEqual(status, cancelled)) {
                            statusText = "Cancelled";
                        } else {
                            if (!(status instanceof RunFinished)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            RunState finished = (RunState) statusState.getValue();
                            int exitCode = ((RunFinished) finished).exitCode;
                            // Exit code 0 reads "Done (exit 0)". Any other code, negative ones
                            // included, goes to ComposeOutlines.wrap with the "Error (exit "
                            // prefix and ")" suffix.
                            statusText = exitCode == 0 ? "Done (exit 0)" : ComposeOutlines.wrap(exitCode, "Error (exit ", ")");
                        }
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        // Status and description appear only after script info has loaded, and
                        // only when the script does not render its own HTML page.
                        if (info != null && htmlPage == 0) {
                            composer.startReplaceGroup(1118903590);
                            androidx.compose.runtime.ProvidableCompositionLocal colorsKey = ThemeLocals.COLORS;
                            long color = ((AppColors) composer.consume(colorsKey)).secondaryText();
                            TextViews.text(statusText, ComposeHelpers.paddingSymmetric(Fill.fillWidthFraction(base, 1.0F), 16.0F, 12.0F),
                                    color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                            // Script info is read again here. A null result skips only the
                            // description; the status text above is already drawn.
                            ScriptInfo latest = (ScriptInfo) scriptState.getValue();
                            if (latest != null) {
                                String description = latest.description;
                                // The description is also hidden when it is null or blank, and
                                // whenever the finished output is shown as HTML.
                                if (description != null && !Strings.isBlank(description) && htmlOutput == 0) {
                                    composer.startReplaceGroup(1119227974);
                                    ScriptInfo current = (ScriptInfo) scriptState.getValue();
                                    String text = current.description;
                                    long descriptionColor = ((AppColors) composer.consume(colorsKey)).secondaryText();
                                    TextViews.text(text, ComposeHelpers.paddingSymmetric(Fill.fillWidthFraction(base, 1.0F), 16.0F, 4.0F),
                                            descriptionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0,
                                            262136);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(1109732023);
                                    composer.end(false);
                                }
                            } else {
                                composer.startReplaceGroup(1109732023);
                                composer.end(false);
                            }
                        } else {
                            // This path opens a group and leaves it open. The single end call
                            // after the if/else closes whichever group either branch started, so
                            // the start and end counts only balance as a pair.
                            composer.startReplaceGroup(1109732023);
                        }
                        // Closes the group opened by either branch above.
                        composer.end(false);
                        CoroutineScope scope = this.scope;
                        String label = this.label;
                        Context context = this.context;
                        ObservableState jobState = this.jobState;
                        HorizontalArrangement rowStart = Arrangements.START;
                        EdgeArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
                        // Exactly one of three bodies follows. It is a loading text while info is
                        // null, the script's own HTML page, or the input form with run controls.
                        if (info == null) {
                            composer.startReplaceGroup(1119578212);
                            long color = ((AppColors) composer.consume(ThemeLocals.COLORS)).secondaryText();
                            TextViews.text("Loading\u2026", ComposeHelpers.paddingSymmetric(Fill.fillWidthFraction(base, 1.0F), 16.0F, 12.0F),
                                    color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                            composer.end(false);
                        } else if (htmlPage != 0) {
                            // The script's own page is in the piece RunPanelHtmlPage.java.
                            RunPanelHtmlPage.show(info, repo, app, scope, extraState, composer);
                        } else {
                            // When the finished output is HTML, the inputs and run buttons are
                            // left out. Only the output section and, after a finished or cancelled
                            // run, the restart button remain.
                            if (htmlOutput == 0) {
                                composer.startReplaceGroup(1120773479);
                                ScriptInfo current = (ScriptInfo) scriptState.getValue();
                                List params;
                                if (current != null) {
                                    params = current.params;
                                } else {
                                    params = null;
                                }
                                // Null params become an empty list, so no Inputs header and no
                                // fields are drawn.
                                if (params == null) {
                                    params = CollectionsKt.emptyList();
                                }
                                if (!params.isEmpty()) {
                                    Iterable paramItems = params;
                                    composer.startReplaceGroup(1120841648);
                                    UiModifier headerModifier = ComposeHelpers.paddingSymmetric(Fill.fillWidth(base), 16.0F, 4.0F);
                                    RowPolicy headerPolicy = RowLayout.rowPolicy(spaceBetween, centerVertically, composer, 54);
                                    int headerHash = Long.hashCode(LayoutExtras.currentKeyHash(composer));
                                    LocalsMap headerLocals = composer.getCurrentCompositionLocalMap();
                                    UiModifier headerMaterialized = UiKit.materializeModifier(composer, headerModifier);
                                    NodeFactory headerFactory = NodeOps.nodeFactory();
                                    composer.startReusableNode();
                                    if (composer.isInserting()) {
                                        composer.createNode(headerFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    Integer headerKey = ComposeOutlines.setPolicyAndLocals(composer, headerPolicy, composer,
                                            headerLocals, headerHash);
                                    ComposeUi.update(NodeOps.setKeyHash(), composer, headerKey);
                                    ComposeUi.applyHash(composer, NodeOps.applyKeyHash());
                                    ComposeUi.update(NodeOps.setModifier(), composer, headerMaterialized);
                                    SectionHeaders.header("Inputs", new WeightModifier(1.0F, true), composer, 6, 0);
                                    // Remembered once with no change keys, so it keeps the first
                                    // scriptState and valueMap seen at this slot.
                                    Object inputsAction = composer.rememberedValue();
                                    if (inputsAction == empty) {
                                        inputsAction = new RunPanelAction(scriptState, valueMap);
                                        composer.updateRememberedValue(inputsAction);
                                    }
                                    UiKit.button((Function0) inputsAction, null, false, 0.0F, 0.0F, 0.0F, null, null, null,
                                            RunPanelLambdas.INPUTS_BUTTON_CONTENT, composer, 6, 1022);
                                    // Closes the header row. The parameter fields below are
                                    // siblings in the column, not children of that row.
                                    composer.endNode();
                                    for (ScriptParam param : (Iterable<ScriptParam>) paramItems) {
                                        String key = param.key;
                                        boolean multiline = param.multiline;
                                        List options = param.options;
                                        String defaultValue = param.defaultValue;
                                        String keyText = param.key;
                                        // A value stored in valueMap wins. Only an absent key
                                        // falls back to defaultValue, so value is null only when
                                        // both are null.
                                        String value = (String) valueMap.get(key);
                                        if (value == null) {
                                            value = defaultValue;
                                        }
                                        ParamType type = param.type;
                                        // Every ParamType has to be handled here. An unlisted type
                                        // closes its empty group and then throws.
                                        switch (type) {
                                            case LABEL:
                                                {
                                                    composer.startReplaceGroup(-1091776307);
                                                    // A LABEL shows its defaultValue as static text and
                                                    // ignores valueMap. A blank default shows the
                                                    // display name instead.
                                                    String text = Strings.isBlank(defaultValue) ? param.displayName() : defaultValue;
                                                    long color = ((AppColors) composer.consume(ThemeLocals.COLORS)).secondaryText();
                                                    TextViews.text(text, ComposeHelpers.paddingSymmetric(Fill.fillWidth(base), 16.0F, 6.0F),
                                                            color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0,
                                                            262136);
                                                    composer.endReplaceGroup();
                                                    break;
                                                }
                                            case COPY:
                                                {
                                                    composer.startReplaceGroup(-1091316546);
                                                    UiModifier rowModifier = ComposeHelpers.paddingSymmetric(Fill.fillWidth(base), 16.0F,
                                                            4.0F);
                                                    RowPolicy rowPolicy = RowLayout.rowPolicy(
                                                            new SpacedBy(8.0F, true, new SpacingAnchor(0)), centerVertically, composer, 54);
                                                    int rowHash = Long.hashCode(LayoutExtras.currentKeyHash(composer));
                                                    LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
                                                    UiModifier rowMaterialized = UiKit.materializeModifier(composer, rowModifier);
                                                    NodeFactory rowFactory = NodeOps.nodeFactory();
                                                    composer.startReusableNode();
                                                    if (composer.isInserting()) {
                                                        composer.createNode(rowFactory);
                                                    } else {
                                                        composer.useNode();
                                                    }
                                                    Integer rowKey = ComposeOutlines.setPolicyAndLocals(composer, rowPolicy, composer,
                                                            rowLocals, rowHash);
                                                    ComposeUi.update(NodeOps.setKeyHash(), composer, rowKey);
                                                    ComposeUi.applyHash(composer, NodeOps.applyKeyHash());
                                                    ComposeUi.update(NodeOps.setModifier(), composer, rowMaterialized);
                                                    WeightModifier weight = new WeightModifier(1.0F, true);
                                                    ColumnPolicy textColumnPolicy = ColumnLayout.columnPolicy(columnTop, start, composer, 0);
                                                    int columnHash = Long.hashCode(LayoutExtras.currentKeyHash(composer));
                                                    LocalsMap columnLocals = composer.getCurrentCompositionLocalMap();
                                                    UiModifier columnMaterialized = UiKit.materializeModifier(composer, weight);
                                                    NodeFactory columnFactory = NodeOps.nodeFactory();
                                                    composer.startReusableNode();
                                                    if (composer.isInserting()) {
                                                        composer.createNode(columnFactory);
                                                    } else {
                                                        composer.useNode();
                                                    }
                                                    ComposeUi.update(NodeOps.setMeasurePolicy(), composer, textColumnPolicy);
                                                    ComposeUi.update(NodeOps.setLocals(), composer, columnLocals);
                                                    Integer columnKey = columnHash;
                                                    ComposeUi.update(NodeOps.setKeyHash(), composer, columnKey);
                                                    ComposeUi.applyHash(composer, NodeOps.applyKeyHash());
                                                    ComposeUi.update(NodeOps.setModifier(), composer, columnMaterialized);
                                                    TextViews.text(param.displayName(), null,
                                                            ((AppColors) composer.consume(ThemeLocals.COLORS)).secondaryText(), 0L, null,
                                                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                                                    // A blank value is shown as an em dash rather than
                                                    // an empty line.
                                                    TextViews.text(Strings.isBlank(value) ? "\u2014" : value, null, 0L, 0L, null, null,
                                                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                                    // This endNode closes the text column. The next one,
                                                    // after the icon button, closes the row.
                                                    composer.endNode();
                                                    // The copy action captures value, so it is rebuilt
                                                    // whenever the shown value, the param or the context
                                                    // changes.
                                                    boolean copyChanged = composer.changedInstance(context)
                                                            | composer.changedInstance(param) | composer.changed(value);
                                                    Object copyAction = composer.rememberedValue();
                                                    if (copyChanged || copyAction == empty) {
                                                        copyAction = new ParamAction(context, param, value, 26);
                                                        composer.updateRememberedValue(copyAction);
                                                    }
                                                    IconButtons.iconButton((Function0) copyAction, null, false, false, 0L, 0.0F, 0.0F,
                                                            0.0F, RunPanelLambdas.COPY_BUTTON_ICON, composer, 100663296, 254);
                                                    composer.endNode();
                                                    composer.endReplaceGroup();
                                                    break;
                                                }
                                            case SWITCH:
                                                {
                                                    composer.startReplaceGroup(-1090175374);
                                                    UiModifier rowModifier = ComposeHelpers.paddingSymmetric(Fill.fillWidth(base), 16.0F,
                                                            8.0F);
                                                    RowPolicy rowPolicy = RowLayout.rowPolicy(spaceBetween, centerVertically, composer, 54);
                                                    int rowHash = Long.hashCode(LayoutExtras.currentKeyHash(composer));
                                                    LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
                                                    UiModifier rowMaterialized = UiKit.materializeModifier(composer, rowModifier);
                                                    NodeFactory rowFactory = NodeOps.nodeFactory();
                                                    composer.startReusableNode();
                                                    if (composer.isInserting()) {
                                                        composer.createNode(rowFactory);
                                                    } else {
                                                        composer.useNode();
                                                    }
                                                    Integer rowKey = ComposeOutlines.setPolicyAndLocals(composer, rowPolicy, composer,
                                                            rowLocals, rowHash);
                                                    ComposeUi.update(NodeOps.setKeyHash(), composer, rowKey);
                                                    ComposeUi.applyHash(composer, NodeOps.applyKeyHash());
                                                    ComposeUi.update(NodeOps.setModifier(), composer, rowMaterialized);
                                                    TextViews.text(param.displayName(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                                            0, 0, null, composer, 0, 0, 262142);
                                                    // Only the exact string "true" turns the switch on;
                                                    // "True" or "1" leave it off.
                                                    boolean checked = Intrinsics.areEqual(value, "true");
                                                    // The setter is keyed on param only; valueMap is not
                                                    // compared. A different map arriving at this slot
                                                    // keeps receiving writes through the first setter.
                                                    boolean paramChanged = composer.changedInstance(param);
                                                    Object toggleAction = composer.rememberedValue();
                                                    if (paramChanged || toggleAction == empty) {
                                                        toggleAction = new ParamValueSetter(valueMap, param, 1);
                                                        composer.updateRememberedValue(toggleAction);
                                                    }
                                                    Switches.toggle(checked, (Function1) toggleAction, null, null, false, composer, 0, 28);
                                                    composer.endNode();
                                                    composer.endReplaceGroup();
                                                    break;
                                                }
                                            case NUMBER:
                                                {
                                                    composer.startReplaceGroup(-1089394980);
                                                    // The label takes the form "Name (key)". For
                                                    // example, display name Port and key port give "Port
                                                    // (port)".
                                                    String fieldLabel = param.displayName() + " (" + keyText + ")";
                                                    KeyboardConfig keyboard = new KeyboardConfig(3, 6, 115);
                                                    UiModifier fieldModifier = ComposeHelpers.paddingSymmetric(Fill.fillWidth(base), 16.0F,
                                                            4.0F);
                                                    // Same keying as the switch setter: param only.
                                                    boolean paramChanged = composer.changedInstance(param);
                                                    Object setter = composer.rememberedValue();
                                                    if (paramChanged || setter == empty) {
                                                        setter = new ParamValueSetter(valueMap, param, 2);
                                                        composer.updateRememberedValue(setter);
                                                    }
                                                    TextFields.outlinedField(value, (Function1) setter, fieldModifier, 0L, null, 0.0F,
                                                            fieldLabel, false, false, null, keyboard, null, null, true, 0, 0, null, null,
                                                            null, composer, 384, 196656, 4159416);
                                                    composer.endReplaceGroup();
                                                    break;
                                                }
                                            // SELECT and TEXT share one path. Any param with
                                            // options shows choice buttons, and one without
                                            // options shows a free text field, whatever its
                                            // declared type.
                                            case SELECT:
                                            case TEXT:
                                                composer.startReplaceGroup(-1088626335);
                                                // options must be non-null here, because isEmpty is
                                                // called on it directly. params, by contrast, is
                                                // defaulted to an empty list above.
                                                if (!options.isEmpty()) {
                                                    // Fixed choices are shown as a scrollable row of buttons.
                                                    composer.startReplaceGroup(-1088616539);
                                                    TextViews.text(param.displayName() + " (" + keyText + ")",
                                                            ComposeHelpers.paddingDefault(Fill.fillWidth(base), 16.0F, 8.0F, 16.0F, 0.0F, 8),
                                                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                                            262140);
                                                    UiModifier chipsModifier = ComposeHelpers.paddingSymmetric(
                                                            LayoutExtras.horizontalScroll(Fill.fillWidth(base),
                                                                    LayoutExtras.rememberScrollState(composer)),
                                                            16.0F, 4.0F);
                                                    Iterable optionItems = options;
                                                    RowPolicy chipsPolicy = RowLayout.rowPolicy(
                                                            new SpacedBy(8.0F, true, new SpacingAnchor(0)), top, composer, 6);
                                                    int chipsHash = Long.hashCode(LayoutExtras.currentKeyHash(composer));
                                                    LocalsMap chipsLocals = composer.getCurrentCompositionLocalMap();
                                                    UiModifier chipsMaterialized = UiKit.materializeModifier(composer, chipsModifier);
                                                    NodeFactory chipsFactory = NodeOps.nodeFactory();
                                                    composer.startReusableNode();
                                                    if (composer.isInserting()) {
                                                        composer.createNode(chipsFactory);
                                                    } else {
                                                        composer.useNode();
                                                    }
                                                    Integer chipsKey = ComposeOutlines.setPolicyAndLocals(composer, chipsPolicy, composer,
                                                            chipsLocals, chipsHash);
                                                    ComposeUi.update(NodeOps.setKeyHash(), composer, chipsKey);
                                                    ComposeUi.applyHash(composer, NodeOps.applyKeyHash());
                                                    ComposeUi.update(NodeOps.setModifier(), composer, chipsMaterialized);
                                                    composer.startReplaceGroup(732333193);
                                                    // Each option gets its own button and remembered
                                                    // action. The action is rebuilt when param or that
                                                    // option's text changes.
                                                    for (String option : (Iterable<String>) optionItems) {
                                                        boolean optionChanged = composer.changedInstance(param) | composer.changed(option);
                                                        Object selectAction = composer.rememberedValue();
                                                        if (optionChanged || selectAction == empty) {
                                                            selectAction = new ParamAction(valueMap, param, option, 24);
                                                            composer.updateRememberedValue(selectAction);
                                                        }
                                                        UiKit.button((Function0) selectAction, null, !Intrinsics.areEqual(value, option), 0.0F,
                                                                0.0F, 0.0F, null, null, null,
                                                                ComposeHelpers.rememberLambda(-1794481334, new LabelContent(option, 9),
                                                                        composer),
                                                                composer, 0, 1018);
                                                    }
                                                    composer.endReplaceGroup();
                                                    composer.endNode();
                                                    composer.endReplaceGroup();
                                                } else {
                                                    composer.startReplaceGroup(-1087372199);
                                                    UiModifier rowModifier = ComposeHelpers.paddingSymmetric(Fill.fillWidth(base), 16.0F,
                                                            4.0F);
                                                    RowPolicy rowPolicy = RowLayout.rowPolicy(
                                                            new SpacedBy(8.0F, true, new SpacingAnchor(0)), centerVertically, composer, 54);
                                                    int rowHash = Long.hashCode(LayoutExtras.currentKeyHash(composer));
                                                    LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
                                                    UiModifier rowMaterialized = UiKit.materializeModifier(composer, rowModifier);
                                                    NodeFactory rowFactory = NodeOps.nodeFactory();
                                                    composer.startReusableNode();
                                                    if (composer.isInserting()) {
                                                        composer.createNode(rowFactory);
                                                    } else {
                                                        composer.useNode();
                                                    }
                                                    Integer rowKey = ComposeOutlines.setPolicyAndLocals(composer, rowPolicy, composer,
                                                            rowLocals, rowHash);
                                                    ComposeUi.update(NodeOps.setKeyHash(), composer, rowKey);
                                                    ComposeUi.applyHash(composer, NodeOps.applyKeyHash());
                                                    ComposeUi.update(NodeOps.setModifier(), composer, rowMaterialized);
                                                    String fieldLabel = param.displayName() + " (" + keyText + ")";
                                                    // Multiline params get a field that is not limited
                                                    // to one line and a different keyboard
                                                    // configuration.
                                                    boolean singleLine = !multiline;
                                                    KeyboardConfig keyboard = new KeyboardConfig(0, multiline ? 1 : 6, 119);
                                                    WeightModifier weight = new WeightModifier(1.0F, true);
                                                    // Same keying as the other setters: param only.
                                                    boolean paramChanged = composer.changedInstance(param);
                                                    Object setter = composer.rememberedValue();
                                                    if (paramChanged || setter == empty) {
                                                        setter = new ParamValueSetter(valueMap, param, 0);
                                                        composer.updateRememberedValue(setter);
                                                    }
                                                    TextFields.outlinedField(value, (Function1) setter, weight, 0L, null, 0.0F, fieldLabel,
                                                            false, false, null, keyboard, null, null, singleLine, 0, 0, null, null, null,
                                                            composer, 0, 0, 4159416);
                                                    // This action is keyed on context and param but not
                                                    // on valueMap.
                                                    boolean fieldActionChanged = composer.changedInstance(context)
                                                            | composer.changedInstance(param);
                                                    Object fieldAction = composer.rememberedValue();
                                                    if (fieldActionChanged || fieldAction == empty) {
                                                        fieldAction = new ParamAction(context, valueMap, param, 25);
                                                        composer.updateRememberedValue(fieldAction);
                                                    }
                                                    IconButtons.iconButton((Function0) fieldAction, null, false, false, 0L, 0.0F, 0.0F,
                                                            0.0F, RunPanelLambdas.TEXT_FIELD_BUTTON_ICON, composer, 100663296, 254);
                                                    composer.endNode();
                                                    composer.endReplaceGroup();
                                                }
                                                composer.endReplaceGroup();
                                                break;
                                            // Closes its empty group before throwing, so the group
                                            // count stays balanced up to the throw.
                                            default:
                                                composer.startReplaceGroup(-450856909);
                                                composer.endReplaceGroup();
                                                throw new NoWhenBranchMatchedException();
                                        }
                                    }
                                } else {
                                    composer.startReplaceGroup(1109732023);
                                }
                                // Closes either the parameter group or the empty group opened when
                                // there are no params.
                                composer.endReplaceGroup();
                                UiModifier actionsModifier = ComposeHelpers.paddingSymmetric(Fill.fillWidth(base), 16.0F, 8.0F);
                                RowPolicy actionsPolicy = RowLayout.rowPolicy(rowStart, top, composer, 0);
                                int actionsHash = Long.hashCode(LayoutExtras.currentKeyHash(composer));
                                LocalsMap actionsLocals = composer.getCurrentCompositionLocalMap();
                                UiModifier actionsMaterialized = UiKit.materializeModifier(composer, actionsModifier);
                                NodeFactory actionsFactory = NodeOps.nodeFactory();
                                composer.startReusableNode();
                                if (composer.isInserting()) {
                                    composer.createNode(actionsFactory);
                                } else {
                                    composer.useNode();
                                }
                                Integer actionsKey = ComposeOutlines.setPolicyAndLocals(composer, actionsPolicy, composer,
                                        actionsLocals, actionsHash);
                                ComposeUi.update(NodeOps.setKeyHash(), composer, actionsKey);
                                ComposeUi.applyHash(composer, NodeOps.applyKeyHash());
                                ComposeUi.update(NodeOps.setModifier(), composer, actionsMaterialized);
                                boolean canRun;
                                // Run is allowed only when info is loaded and no run is in
                                // progress. The status here is read through
                                // ScriptRunHelper.statusOf.
                                if ((ScriptInfo) scriptState.getValue() != null
                                        && !Intrinsics.areEqual(ScriptRunHelper.statusOf(statusState), running)) {
                                    canRun = true;
                                } else {
                                    canRun = false;
                                }
                                // While running, the run button gets 4 units of end padding.
                                // Together with the stop button's 4-unit start padding, that
                                // leaves 8 units between them.
                                UiModifier runModifier = ComposeHelpers.paddingDefault(new WeightModifier(1.0F, true), 0.0F, 0.0F,
                                        Intrinsics.areEqual(ScriptRunHelper.statusOf(statusState), running) ? 4.0F : 0.0F, 0.0F, 11);
                                // The run handler is rebuilt only when scope, runner, label, repo
                                // or id change. outputLines, valueMap and the state holders stay
                                // as captured by the first build at this slot.
                                boolean runChanged = composer.changedInstance(scope) | composer.changedInstance(scriptRunner)
                                        | composer.changed(label) | composer.changedInstance(repo) | composer.changed(id);
                                Object runAction = composer.rememberedValue();
                                if (runChanged || runAction == empty) {
                                    runAction = new RunHandler(outputLines, valueMap, scope, scriptState, statusState, scriptRunner,
                                            label, repo, id, jobState, 0);
                                    composer.updateRememberedValue(runAction);
                                }
                                UiKit.button((Function0) runAction, runModifier, canRun, 0.0F, 0.0F, 0.0F, null, null, null,
                                        ComposeHelpers.rememberLambda(1841935927, new StatusContent(25, statusState), composer),
                                        composer, 0, 1016);
                                // The stop button exists only while a run is in progress. Its
                                // action is remembered once with the first jobState and
                                // statusState.
                                if (Intrinsics.areEqual(ScriptRunHelper.statusOf(statusState), running)) {
                                    composer.startReplaceGroup(-564565940);
                                    Object stopAction = composer.rememberedValue();
                                    if (stopAction == empty) {
                                        stopAction = new RunPanelAction(jobState, statusState);
                                        composer.updateRememberedValue(stopAction);
                                    }
                                    UiKit.button((Function0) stopAction,
                                            ComposeHelpers.paddingDefault(new WeightModifier(1.0F, true), 4.0F, 0.0F, 0.0F, 0.0F, 14),
                                            false, 0.0F, 0.0F, 0.0F, null, null, null, RunPanelLambdas.STOP_BUTTON_CONTENT, composer,
                                            6, 1020);
                                } else {
                                    composer.startReplaceGroup(-582866759);
                                }
                                // Closes whichever of the two groups above was opened.
                                composer.endReplaceGroup();
                                // Closes the actions row.
                                composer.endNode();
                            } else {
                                composer.startReplaceGroup(1109732023);
                            }
                            // Closes the input-form group, or the empty group opened when the
                            // output is HTML.
                            composer.endReplaceGroup();
                        }
                        // The output header and view exist only when there is at least one output
                        // line.
                        if (!outputLines.isEmpty()) {
                            composer.startReplaceGroup(1128436865);
                            UiModifier outputHeaderModifier = ComposeHelpers.paddingSymmetric(Fill.fillWidth(base), 16.0F, 4.0F);
                            RowPolicy outputHeaderPolicy = RowLayout.rowPolicy(spaceBetween, centerVertically, composer, 54);
                            int outputHeaderHash = Long.hashCode(LayoutExtras.currentKeyHash(composer));
                            LocalsMap outputHeaderLocals = composer.getCurrentCompositionLocalMap();
                            UiModifier outputHeaderMaterialized = UiKit.materializeModifier(composer, outputHeaderModifier);
                            NodeFactory outputHeaderFactory = NodeOps.nodeFactory();
                            composer.startReusableNode();
                            if (composer.isInserting()) {
                                composer.createNode(outputHeaderFactory);
                            } else {
                                composer.useNode();
                            }
                            Integer outputHeaderKey = ComposeOutlines.setPolicyAndLocals(composer, outputHeaderPolicy, composer,
                                    outputHeaderLocals, outputHeaderHash);
                            ComposeUi.update(NodeOps.setKeyHash(), composer, outputHeaderKey);
                            ComposeUi.applyHash(composer, NodeOps.applyKeyHash());
                            ComposeUi.update(NodeOps.setModifier(), composer, outputHeaderMaterialized);
                            SectionHeaders.header("Output", new WeightModifier(1.0F, true), composer, 6, 0);
                            RowPolicy outputButtonsPolicy = RowLayout.rowPolicy(rowStart, top, composer, 0);
                            int outputButtonsHash = Long.hashCode(LayoutExtras.currentKeyHash(composer));
                            LocalsMap outputButtonsLocals = composer.getCurrentCompositionLocalMap();
                            UiModifier outputButtonsMaterialized = UiKit.materializeModifier(composer, base);
                            NodeFactory outputButtonsFactory = NodeOps.nodeFactory();
                            composer.startReusableNode();
                            if (composer.isInserting()) {
                                composer.createNode(outputButtonsFactory);
                            } else {
                                composer.useNode();
                            }
                            Integer outputButtonsKey = ComposeOutlines.setPolicyAndLocals(composer, outputButtonsPolicy, composer,
                                    outputButtonsLocals, outputButtonsHash);
                            ComposeUi.update(NodeOps.setKeyHash(), composer, outputButtonsKey);
                            ComposeUi.applyHash(composer, NodeOps.applyKeyHash());
                            ComposeUi.update(NodeOps.setModifier(), composer, outputButtonsMaterialized);
                            // The first icon action is rebuilt when context changes. The second is
                            // remembered once and keeps the first outputLines and statusState.
                            boolean contextChanged = composer.changedInstance(context);
                            Object contextAction = composer.rememberedValue();
                            if (contextChanged || contextAction == empty) {
                                contextAction = new RunPanelAction(outputLines, context);
                                composer.updateRememberedValue(contextAction);
                            }
                            IconButtons.iconButton((Function0) contextAction, null, false, false, 0L, 0.0F, 0.0F, 0.0F,
                                    RunPanelLambdas.OUTPUT_CONTEXT_BUTTON_ICON, composer, 100663296, 254);
                            Object statusAction = composer.rememberedValue();
                            if (statusAction == empty) {
                                statusAction = new RunPanelAction(outputLines, statusState);
                                composer.updateRememberedValue(statusAction);
                            }
                            IconButtons.iconButton((Function0) statusAction, null, false, false, 0L, 0.0F, 0.0F, 0.0F,
                                    RunPanelLambdas.OUTPUT_STATUS_BUTTON_ICON, composer, 100663302, 254);
                            // Two node ends: first the button row, then the output header row.
                            composer.endNode();
                            composer.endNode();
                            if (htmlOutput != 0) {
                                composer.startReplaceGroup(1129139263);
                                // Lines are joined with "\n"; for example, lines a and b give
                                // "a\nb".
                                String html = Lists.joinToString(outputLines, "\n", null, null, null, 62);
                                UiModifier webModifier = ComposeHelpers.paddingAll(Sizing.expand(Fill.fillWidth(base)), 16.0F);
                                // The view factory and the update callback both capture the joined
                                // html and are rebuilt when it changes. The reset callback holds
                                // no html and is remembered once.
                                boolean htmlChanged = composer.changed(html);
                                Object factoryAction = composer.rememberedValue();
                                if (htmlChanged || factoryAction == empty) {
                                    factoryAction = new HtmlViewAction(html, 25);
                                    composer.updateRememberedValue(factoryAction);
                                }
                                Function1 viewFactory = (Function1) factoryAction;
                                Object resetAction = composer.rememberedValue();
                                if (resetAction == empty) {
                                    resetAction = new StaticViewAction(6);
                                    composer.updateRememberedValue(resetAction);
                                }
                                Function1 viewReset = (Function1) resetAction;
                                boolean htmlChanged1 = composer.changed(html);
                                Object updateAction = composer.rememberedValue();
                                if (htmlChanged1 || updateAction == empty) {
                                    updateAction = new HtmlViewAction(html, 26);
                                    composer.updateRememberedValue(updateAction);
                                }
                                UiKit.androidView(viewFactory, webModifier, viewReset, (Function1) updateAction, composer, 3072, 4);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1131685572);
                                // Plain output is shown as selectable text that uses the
                                // ListScrollState passed in as outputScroll.
                                SelectionAreas.selectable(null,
                                        ComposeHelpers.rememberLambda(923659173, new OutputContent(26, scroll, outputLines), composer),
                                        composer, 48);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1109732023);
                            composer.endReplaceGroup();
                        }
                        // Offer a new run once the previous one finished or was cancelled.
                        if (!(ScriptRunHelper.statusOf(statusState) instanceof RunFinished)
                                && !Intrinsics.areEqual(ScriptRunHelper.statusOf(statusState), cancelled)) {
                            // Neither finished nor cancelled. An empty group is opened here and
                            // closed by the end call after the if/else.
                            composer.startReplaceGroup(1109732023);
                        } else {
                            composer.startReplaceGroup(1132606520);
                            // Same change keys as the run handler. It differs from that handler
                            // only in its last constructor argument, 1 instead of 0.
                            boolean rerunChanged = composer.changedInstance(scope) | composer.changedInstance(scriptRunner)
                                    | composer.changed(label) | composer.changedInstance(repo) | composer.changed(id);
                            Object rerunAction = composer.rememberedValue();
                            if (rerunChanged || rerunAction == empty) {
                                rerunAction = new RunHandler(outputLines, valueMap, scope, scriptState, statusState, scriptRunner,
                                        label, repo, id, jobState, 1);
                                composer.updateRememberedValue(rerunAction);
                            }
                            UiKit.button((Function0) rerunAction, ComposeHelpers.paddingSymmetric(Fill.fillWidth(base), 16.0F, 8.0F),
                                    false, 0.0F, 0.0F, 0.0F, null, null, null, RunPanelLambdas.RESTART_BUTTON_CONTENT, composer,
                                    48, 1020);
                        }
                        composer.endReplaceGroup();
                        // Closes the outer column node started at the top of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
