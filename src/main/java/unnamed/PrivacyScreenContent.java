/*
 * Composable body with seven forms chosen by kind: an app's privacy toggles with sensor-mode
 * precedence labels, a text prompt, a name editor with Cancel and Save, a number-pair editor, an
 * alert dialog, a single entry row, and a list item for any other kind. Each constructor fills six
 * untyped slots. invoke casts the slots back to the types its case expects, so a slot of the wrong
 * type fails with ClassCastException on first composition. Cases 0, 2 and 4 honor the changed
 * flags and may skip; the others always forward to another composable.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PrivacyScreenContent implements Function2 {
    /**
     * Picks the case of invoke. The typed constructors fix it at 0, 2, 4 or 5; the generic
     * constructor takes whatever value it is given.
     */
    public final int kind;
    /**
     * Six untyped slots whose meaning depends on kind; the typed constructors do not always fill
     * them in parameter order.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 2, name editor: the name state goes first, the container second, the open state third,
     * the scope fourth, and the selection and editing states fifth and sixth, matching how case 2
     * reads them.
     */
    public PrivacyScreenContent(MutableValueState first, CoroutineScope fourth, AppContainer second, MutableValueState third,
            MutableValueState fifth, MutableValueState sixth) {
        this.kind = 2;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Generic form used for kinds 1 and 3 and for any kind outside 0 to 5, though any kind can be
     * passed. Slots are stored as given and extra is not kept. Each slot must have the type the
     * chosen case casts it to.
     */
    public PrivacyScreenContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            int extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 5, entry row: title first, subtitle second, icon third, state fourth, then the click
     * and long-click actions. extra is not stored.
     */
    public PrivacyScreenContent(String first, EntryIcon third, EntryState fourth, String second, Function0 fifth,
            Function0 sixth, int extra) {
        this.kind = 5;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 0, privacy toggles: package name and profile key, the settings store and the scope,
     * then the fake and fuzz sensor states that feed the precedence labels.
     */
    public PrivacyScreenContent(String first, String second, SettingsStore third, CoroutineScope fourth,
            MutableValueState fifth, MutableValueState sixth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 4, dialog: the request supplies onDismiss, second holds the cancel action, third the
     * container, fourth the scope, and fifth and sixth the two states handed to ConfirmContent.
     */
    public PrivacyScreenContent(DialogRequest first, Function0 second, CoroutineScope fourth, AppContainer third,
            MutableValueState fifth, MutableValueState sixth) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit result = Unit.INSTANCE;
        // kind selects which composable body this instance renders
        switch (this.kind) {
            case 0: {
                String packageName = (String) this.first;
                String profileKey = (String) this.second;
                SettingsStore settings = (SettingsStore) this.third;
                CoroutineScope scope = (CoroutineScope) this.fourth;
                ReadableState fakeSensors = (ReadableState) this.fifth;
                ReadableState fuzzSensors = (ReadableState) this.sixth;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // shouldExecute gets bit 0 of changed and whether its low two bits differ from 2.
                // If it declines, skipToGroupEnd skips the whole group. For example, changed = 2
                // passes 0 and false.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Six status rows follow. Each gets a settings key, icon, title and
                    // description plus the app's package name, profile key, store and scope. The
                    // ninth argument names a stronger option that is currently on; this row always
                    // passes null.
                    LocationHelper.ShowEffectiveStatus(
                            "app_data_privacy",
                            IconVector.named("Filled.VisibilityOff"),
                            "Hide contacts, SMS, call log, calendar",
                            "Reads of your contacts / SMS / call log / calendar return empty instead of your real data.",
                            packageName,
                            profileKey,
                            settings,
                            scope,
                            null,
                            composer,
                            1576326,
                            256
                    );
                    // Fake outranks Fuzz, which outranks Block. With fake on, this row is labeled
                    // "Fake motion sensors"; with fake off and fuzz on, "Fuzz motion sensors";
                    // with both off, null. Example: fake=false, fuzz=true gives the Fuzz label.
                    LocationHelper.ShowEffectiveStatus(
                            "sensor_block",
                            CursorColumns.sensorIcon(),
                            "Block motion sensors",
                            "Refuses accelerometer / gyroscope / magnetometer registration \u2014 defeats sensor-calibration (SensorID) fingerprinting. May affect step counting, AR, or auto-rotate in this app.",
                            packageName,
                            profileKey,
                            settings,
                            scope,
                            ((Boolean) fakeSensors.getValue()).booleanValue() ? "Fake motion sensors" : ((Boolean) fuzzSensors.getValue()).booleanValue() ? "Fuzz motion sensors" : null,
                            composer,
                            1573254,
                            0
                    );
                    // Only Fake outranks Fuzz, so only the fake state is checked here. With
                    // fake=false and fuzz=true this row gets null.
                    LocationHelper.ShowEffectiveStatus(
                            "sensor_noise",
                            CursorColumns.sensorIcon(),
                            "Fuzz motion sensors",
                            "Keeps the sensors working but adds a tiny, stable per-app bias to their readings, so this app gets a unique sensor-calibration fingerprint that can't be cross-app correlated (SensorID). Stealthier than blocking (a phone with no accelerometer is itself suspicious).",
                            packageName,
                            profileKey,
                            settings,
                            scope,
                            ((Boolean) fakeSensors.getValue()).booleanValue() ? "Fake motion sensors" : null,
                            composer,
                            1573254,
                            0
                    );
                    // Fake is the strongest mode, so no overriding option is ever shown for it.
                    LocationHelper.ShowEffectiveStatus(
                            "sensor_fake",
                            CursorColumns.sensorIcon(),
                            "Fake motion sensors",
                            "Feeds this app fully invented accelerometer / gyroscope / magnetometer / light values instead of your real hardware's \u2014 no real sensor data reaches it at all. Each profile gets its own stable, unique calibration, so it can't be sensor-fingerprinted (SensorID). Strongest option \u2014 takes precedence over Fuzz and Block when more than one is on. To check it: a phone lying still reads about the same real or fake on the accelerometer and gyroscope, so look at the magnetometer, or move the phone \u2014 fake readings won't respond. Force-stop the app first.",
                            packageName,
                            profileKey,
                            settings,
                            scope,
                            null,
                            composer,
                            1573254,
                            256
                    );
                    // The roster toggle sits outside the Fake, Fuzz, Block order and always gets
                    // null.
                    LocationHelper.ShowEffectiveStatus(
                            "sensor_roster",
                            CursorColumns.sensorIcon(),
                            "Hide manufacturer-private sensors",
                            "Your phone advertises sensors whose names say who made it and what ROM it runs \u2014 this one reports \"xiaomi.sensor.fod_detector\" and \"org.lineageos.sensor.udfps\", which any app can read in one call. Those are manufacturer-private: no normal app can use them, so hiding them costs nothing. Does NOT rename the ordinary sensors \u2014 a few still name the real maker, and inventing replacements would look stranger than the truth.",
                            packageName,
                            profileKey,
                            settings,
                            scope,
                            null,
                            composer,
                            1573254,
                            256
                    );
                    // The clipboard icon is built lazily. The first composition that finds
                    // IconCache.contentPasteOff null builds and stores it; later compositions
                    // reuse the cached vector.
                    VectorImage imageVector = IconCache.contentPasteOff;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.ContentPasteOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ImageVectorDefaults.defaultFillType;
                        SolidBrush brush = new SolidBrush(Brush1.defaultColor);
                        // The icon is made of four subpaths, each opened by moveTo and ended by
                        // close.
                        IconPathBuilder pathBuilder = new IconPathBuilder(1, false);
                        pathBuilder.moveTo(21.19f, 21.19f);
                        pathBuilder.lineTo(2.81f, 2.81f);
                        pathBuilder.lineTo(1.39f, 4.22f);
                        pathBuilder.lineTo(3.0f, 5.83f);
                        pathBuilder.verticalLineTo(19.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(13.17f);
                        pathBuilder.lineToRelative(1.61f, 1.61f);
                        pathBuilder.lineTo(21.19f, 21.19f);
                        pathBuilder.close();
                        pathBuilder.moveTo(5.0f, 19.0f);
                        pathBuilder.verticalLineTo(7.83f);
                        pathBuilder.lineTo(16.17f, 19.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.0f, 8.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(11.17f);
                        pathBuilder.lineToRelative(2.0f, 2.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.horizontalLineToRelative(-4.18f);
                        pathBuilder.curveTo(14.4f, 1.84f, 13.3f, 1.0f, 12.0f, 1.0f);
                        pathBuilder.reflectiveCurveTo(9.6f, 1.84f, 9.18f, 3.0f);
                        pathBuilder.horizontalLineTo(5.83f);
                        pathBuilder.lineToRelative(5.0f, 5.0f);
                        pathBuilder.horizontalLineTo(17.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 3.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.reflectiveCurveTo(11.45f, 3.0f, 12.0f, 3.0f);
                        pathBuilder.close();
                        // All path nodes go in as a single path with the solid default-color
                        // brush; build then yields the vector that is cached next.
                        ImageVectorBuilder.addPathNode(imageVectorBuilder, pathBuilder.nodes, 0, brush, 1.0f, null, 1.0f, 1.0f, 2, 1.0f);
                        imageVector = imageVectorBuilder.build();
                        IconCache.contentPasteOff = imageVector;
                    }
                    // The clipboard row uses the vector just fetched or built and passes null as
                    // the ninth argument.
                    LocationHelper.ShowEffectiveStatus(
                            "clipboard_guard",
                            imageVector,
                            "Clipboard guard",
                            "The app can't read your clipboard, so it can't silently harvest what you copied.",
                            packageName,
                            profileKey,
                            settings,
                            scope,
                            null,
                            composer,
                            1576326,
                            256
                    );
                } else {
                    // Reached when shouldExecute declines, so none of the rows are emitted on this
                    // pass.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                // Case 1 forwards its six slots in order to TextPromptContent.show and never
                // consults the changed flags.
                String text = (String) this.first;
                Function0 onDismiss = (Function0) this.second;
                Function1 onTextChange = (Function1) this.third;
                Function1 onSubmit = (Function1) this.fourth;
                Function0 onCancel = (Function0) this.fifth;
                Function1 onResult = (Function1) this.sixth;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // The cast above fails if changedArg is null or not an Integer; otherwise its
                // value is ignored and changedFlags(1) is passed on instead.
                TextPromptContent.show(text, onDismiss, onTextChange, onSubmit, onCancel, onResult, composer,
                        ComposeSupport.changedFlags(1));
                return result;
            }
            case 2: {
                // Case 2 lays out a full-width column that holds a Name text field and a row of
                // Cancel and Save buttons.
                MutableValueState nameState = (MutableValueState) this.first;
                CoroutineScope scope = (CoroutineScope) this.fourth;
                AppContainer container = (AppContainer) this.second;
                MutableValueState openState = (MutableValueState) this.third;
                MutableValueState selectionState = (MutableValueState) this.fifth;
                MutableValueState editingState = (MutableValueState) this.sixth;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierRoot emptyModifier = ModifierRoot.empty;
                    UiModifier columnModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
                    ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.columnArrangement,
                            Alignments.columnAlignment, composer, 0);
                    // The compound key hash, current locals and materialized modifier are read
                    // before startNode, so they describe this position; the setters below then
                    // write them into the new or reused node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext locals = composer.currentLocals();
                    UiModifier materialized = UiFactories.materialize(composer, columnModifier);
                    UiNode.companion.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    // startNode opens the column. While inserting, a fresh node is made with
                    // constructor; otherwise the existing node is reused. Either way, the setters
                    // below update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals, key hash and modifier are set in that order, and
                    // keyHashCheck runs right after the key hash is written.
                    NodeSetter setPolicy = UiNodeSetters.setPolicy;
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = UiNodeSetters.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeCallback keyHashCheck = UiNodeSetters.keyHashCheck;
                    NodeUpdater.runCallback(composer, keyHashCheck);
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    String value = (String) nameState.getValue();
                    // The field's change handler is remembered on first composition only. While
                    // the composer returns something other than EMPTY, the earlier handler is
                    // reused.
                    Object onValueChange = composer.rememberedValue();
                    EmptyMarker emptyMarker = Composer.EMPTY;
                    if (onValueChange == emptyMarker) {
                        // The new handler is built around nameState, the same state the field's
                        // value is read from.
                        onValueChange = new StateSetterLambda(7, nameState);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The field shows nameState's current string under the label Name.
                    ComposeSupport.textField(value, (Function1) onValueChange, null, 0L, null, 0.0F, "Name", false,
                            false, null, null, null, null, true, 0, 0, null, null, null, composer, 1572912, 196608,
                            4161468);
                    UiModifier rowModifier = ComposeUtil.paddingEdges(SizeModifiers.fillWidth(emptyModifier, 1.0F),
                            0.0F, 12.0F, 0.0F, 0.0F, 13);
                    RowPolicy rowPolicy = RowPolicies.create(Arrangements.rowArrangement, Alignments.rowAlignment,
                            composer, 0);
                    // The row repeats the column's node sequence with its own key hash, locals and
                    // modifier. StringUtils2.updateKeyHash covers the key-hash set and check that
                    // the column does in separate calls.
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = UiFactories.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    StringUtils2.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashCheck);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    // Cancel's DismissAction captures the open, selection and editing states on
                    // first composition and is never rebuilt afterwards.
                    Object onCancel = composer.rememberedValue();
                    if (onCancel == emptyMarker) {
                        onCancel = new DismissAction(openState, selectionState, editingState);
                        composer.updateRememberedValue(onCancel);
                    }
                    // Cancel and Save each get a WeightModifier of 1.0, so both carry the same
                    // weight in the row.
                    UiFactories.button("Cancel", (Function0) onCancel, new WeightModifier(1.0F, true), false,
                            0.0F, 0.0F, 0.0F, null, null, null, composer, 54, 2040);
                    Spacers.spacer(composer, ComposeUtil.paddingSymmetric(emptyModifier, 8.0F, 0.0F, 2));
                    // Uses | rather than || so that changed runs for both scope and container on
                    // every pass, which keeps the composer's recorded values in step. Save's
                    // action is rebuilt when either one differs from last time or when nothing is
                    // remembered yet.
                    boolean inputsChanged = composer.changed(scope) | composer.changed(container);
                    Object onSave = composer.rememberedValue();
                    if (inputsChanged || onSave == emptyMarker) {
                        // The new ScopedAction captures this pass's scope and container along with
                        // the name, open, selection and editing states.
                        ScopedAction saveAction = new ScopedAction(scope, selectionState, editingState, nameState,
                                container, openState, 3);
                        composer.updateRememberedValue(saveAction);
                        onSave = saveAction;
                    }
                    UiFactories.button("Save", (Function0) onSave, new WeightModifier(1.0F, true), false, 0.0F,
                            0.0F, 0.0F, ButtonStyles.defaultColors(composer), null, null, composer, 6, 1912);
                    // The first endNode closes the row and the second closes the column, matching
                    // the two startNode calls in reverse order.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                // Case 3 forwards the two Double bounds and four callbacks to the number-pair
                // editor with changedFlags(1); changedArg is only type-checked.
                Double lowValue = (Double) this.first;
                Double highValue = (Double) this.second;
                Function0 onDismiss = (Function0) this.third;
                Function0 onReset = (Function0) this.fourth;
                Function2 onChange = (Function2) this.fifth;
                Function0 onConfirm = (Function0) this.sixth;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                DialogWidgets.numberPairEditor(lowValue, highValue, onDismiss, onReset, onChange, onConfirm, composer,
                        ComposeSupport.changedFlags(1));
                return result;
            }
            case 4: {
                // Case 4 shows an alert dialog that is dismissed through request.onDismiss. It
                // uses two composable lambdas under fixed keys: one wraps onCancel, the other
                // confirms with the container, scope and both states.
                DialogRequest request = (DialogRequest) this.first;
                Function0 onCancel = (Function0) this.second;
                CoroutineScope scope = (CoroutineScope) this.fourth;
                AppContainer container = (AppContainer) this.third;
                MutableValueState firstState = (MutableValueState) this.fifth;
                MutableValueState secondState = (MutableValueState) this.sixth;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    DialogWidgets.alertDialog(request.onDismiss, null, 0L, 0L, null, 0L,
                            ComposeUtil.composableLambda(-1017454609, new ActionContent(7, onCancel), composer),
                            ComposeUtil.composableLambda(297009176,
                                    new ConfirmContent(0, container, scope, firstState, secondState), composer),
                            false, 0.0F, 0.0F, 0.0F, null, composer, 14155776, 16190);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 5: {
                // Case 5 passes title, icon, state, subtitle and both click actions to
                // EntryRows.row in that order, which differs from the slot order.
                String title = (String) this.first;
                EntryIcon icon = (EntryIcon) this.third;
                EntryState state = (EntryState) this.fourth;
                String subtitle = (String) this.second;
                Function0 onClick = (Function0) this.fifth;
                Function0 onLongClick = (Function0) this.sixth;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                EntryRows.row(title, icon, state, subtitle, onClick, onLongClick, composer,
                        ComposeSupport.changedFlags(1));
                return result;
            }
            default: {
                // Any kind other than 0 to 5 ends up here and renders a list item from label,
                // style, shape, scope, state and modifier, passing changedFlags(24577) instead of
                // the incoming flags.
                String label = (String) this.first;
                ItemStyle style = (ItemStyle) this.second;
                ItemShape shape = (ItemShape) this.third;
                CoroutineScope scope = (CoroutineScope) this.fourth;
                MutableValueState state = (MutableValueState) this.fifth;
                UiModifier modifier = (UiModifier) this.sixth;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                ListEntries.item(label, style, shape, scope, state, modifier, composer,
                        ComposeSupport.changedFlags(24577));
                return result;
            }
        }
    }
}
