/*
 * Emits one of four UI blocks from a single three-argument function object, chosen by the variant
 * that the constructor used fixes. Variant 0 shows a locked card, an enable prompt, or a list
 * followed by either a page-request card or a query input. Variant 1 places a map, a pin icon, a
 * search column with results and suggestion chips, and a coordinates card with a confirm button
 * inside one box. Variants 2 and 3 each emit one button whose click object is an ImportJsonTask.
 * The nine shared fields hold different values per variant, so each branch casts them back to what
 * its constructor stored.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Field names do not describe their contents across variants. For example, onSelect holds a
 * ConversationViewModel in variant 0, a CoordinateState in 1, a HostActivity in 2 and a
 * CoroutineScope in 3. A new branch must read the matching constructor, not the name.
 */
public final class LocationSearchContent implements Function3 {
    /**
     * Set to 0, 1, 2 or 3 by the four constructors in order. invoke sends any value other than 0,
     * 1 or 2 to the default branch, which expects variant 3's field contents.
     */
    public final int variant;
    public final Object context;
    public final Object isSearching;
    public final Object onSelect;
    public final MutableState query;
    public final Object results;
    public final MutableState result;
    public final Object searchEnabled;
    public final MutableState searchText;
    public final Object suggestions;

    /**
     * Variant 0: context is the feature-enabled flag, isSearching is the busy flag, searchText is
     * the state handed to the list content, result is the nullable PageRequest, and query is the
     * text of the query input.
     */
    public LocationSearchContent(ConversationViewModel conversationViewModel, Function0 actionCallback, MutableState mutableState, ListState listState, MutableState mutableState2, Function1 function1, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.variant = 0;
        this.onSelect = conversationViewModel;
        this.suggestions = actionCallback;
        this.context = mutableState;
        this.results = listState;
        this.searchText = mutableState2;
        this.searchEnabled = function1;
        this.isSearching = mutableState3;
        this.result = mutableState4;
        this.query = mutableState5;
    }

    /**
     * Variant 1: searchText and result feed the map factory, query is the search field text,
     * isSearching is the searching flag, results is the result list, context is the list of
     * PlaceEntity suggestions, and searchEnabled is the state given to the confirm lambda.
     */
    public LocationSearchContent(MutableState mutableState, MutableState mutableState2, CoordinateState coordinateState, CoordinateState coordinateState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.variant = 1;
        this.searchText = mutableState;
        this.result = mutableState2;
        this.onSelect = coordinateState;
        this.suggestions = coordinateState2;
        this.query = mutableState3;
        this.isSearching = mutableState4;
        this.results = mutableState5;
        this.context = mutableState6;
        this.searchEnabled = mutableState7;
    }

    /**
     * Variant 2: the activity and all eight states go into the ImportJsonTask. Only searchText is
     * also read directly, to decide whether the button is enabled.
     */
    public LocationSearchContent(HostActivity hostActivity, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.variant = 2;
        this.onSelect = hostActivity;
        this.searchText = mutableState;
        this.result = mutableState2;
        this.query = mutableState3;
        this.suggestions = mutableState4;
        this.context = mutableState5;
        this.isSearching = mutableState6;
        this.results = mutableState7;
        this.searchEnabled = mutableState8;
    }

    /**
     * Variant 3: searchText holds a Boolean busy flag rather than text. While it is true the
     * button is disabled, and the same state is also passed to the label lambda.
     */
    public LocationSearchContent(AppContainer appContainer, AppInfoStore appInfoStore, CoroutineScope taskScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, AppInfo appInfo, ImportOptions importOptions, Context context) {
        this.variant = 3;
        this.onSelect = taskScope;
        this.suggestions = appContainer;
        this.context = context;
        this.isSearching = appInfoStore;
        this.results = appInfo;
        this.searchText = mutableState;
        this.searchEnabled = importOptions;
        this.result = mutableState2;
        this.query = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch returns Unit.INSTANCE, whether it emits content or leaves at its early-exit
        // check.
        switch (this.variant) {
            case 0: {
                ConversationViewModel viewModel = (ConversationViewModel) this.onSelect;
                Function0 actionCallback = (Function0) this.suggestions;
                ValueState featureEnabled = (ValueState) this.context;
                ListState listState = (ListState) this.results;
                Function1 itemAction = (Function1) this.searchEnabled;
                ValueState busyState = (ValueState) this.isSearching;
                // obj is the item scope, obj2 is the composer, and obj3 is an Integer bit mask
                // that the next two checks read and extend.
                ItemScope itemScope = (ItemScope) obj;
                sl1 composer = (sl1) obj2;
                int intValue = (Integer) obj3;
                itemScope.getClass();
                // When the bits in mask 6 are both clear, the mask gains 4 if
                // composer.g(itemScope) returns true and 2 otherwise. For example, 16 becomes 20
                // or 18.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(itemScope) ? 4 : 2;
                }
                // The second argument is false only when the mask & 19 is exactly 18. Starting
                // from 16, a false g result gives 18, and 18 & 19 is 18, so false is passed. A
                // true result gives 20, and 20 & 19 is 16, so true is passed. When composer.T
                // returns false, nothing below runs.
                if (!composer.T(intValue & 1, (intValue & 19) != 18)) {
                    composer.W();
                    return Unit.INSTANCE;
                }
                // The AI_FEATURES check comes first. When InfoCard.shouldShowProFeature returns
                // false, only the locked card is emitted, and neither the enable flag nor the rest
                // of the screen is read.
                FeatureKind featureKind = FeatureKind.AI_FEATURES;
                if (!InfoCard.shouldShowProFeature(featureKind, composer)) {
                    // Each composer.c0 call in this branch is paired with a composer.q(false)
                    // before its side of the if ends, including sides that emit nothing, so both
                    // sides leave the same number of calls.
                    composer.c0(-1689342339);
                    ComposeUtils.lockedFeatureCard(featureKind, ComposableLambdas.padding(ColorPalette.INSTANCE, 0.0f, itemScope.topPadding(), 0.0f, 0.0f, 13), null, composer, 6, 4);
                    composer.q(false);
                } else {
                    composer.c0(-1693574769);
                    composer.q(false);
                    // When the feature is shown but the flag from context is false, the enable
                    // prompt replaces the list. Its enable action is a ViewModelLambda on the view
                    // model with the constant 2, and actionCallback is passed alongside it.
                    if (!((Boolean) featureEnabled.getValue()).booleanValue()) {
                        composer.c0(-1689047312);
                        Modifier promptModifier = ComposableLambdas.padding(SizeModifiers.fillMaxSize, 0.0f, itemScope.topPadding(), 0.0f, 0.0f, 13);
                        boolean promptChanged = composer.i(viewModel);
                        // The object read back from composer.Q is reused unless composer.i reports
                        // a change for viewModel or the read value is Composer.EMPTY. Only then is
                        // a new lambda built and passed to composer.l0. The same read-test-rebuild
                        // pattern recurs for the callbacks below, some with more inputs and one
                        // with none.
                        Object onEnable = composer.Q();
                        if (promptChanged || onEnable == Composer.EMPTY) {
                            onEnable = new ViewModelLambda(viewModel, 2);
                            composer.l0(onEnable);
                        }
                        LocationPermissionHelper.enablePrompt(promptModifier, (Function0) onEnable, actionCallback, composer, 0);
                        composer.q(false);
                    } else {
                        composer.c0(-1693574769);
                        composer.q(false);
                        MutableState queryState = this.query;
                        // The column is padded by the item scope's top padding, then given
                        // imeInsets, then navigationInsets, in that nesting order.
                        Modifier columnModifier = ListFactory.withInsets(ListFactory.withInsets(ComposableLambdas.padding(SizeModifiers.fillMaxSize, 0.0f, itemScope.topPadding(), 0.0f, 0.0f, 13), ListFactory.imeInsets), ListFactory.navigationInsets);
                        LayoutPolicy columnPolicy = ColumnMeasure.columnPolicy(Alignments.columnDefault, AlignmentPresets.columnStart, composer, 0);
                        // Node setup runs in a fixed order: hash from composer.T, then composer.m,
                        // then the materialized modifier, then composer.f0. Next comes composer.l
                        // with the factory when composer.S is true, or composer.o0 otherwise. Last
                        // come the policy, locals, hash, hashUpdate binding and modifier setters.
                        // Variant 1 repeats this sequence, with small changes, for each of its
                        // four nodes.
                        int hash = Long.hashCode(composer.T);
                        CompositionContext locals = composer.m();
                        Modifier materialized = BooleanCompare.materialize(composer, columnModifier);
                        NodeFactories.companion.getClass();
                        ComposeNodeFactory composeNodeFactory = ComposeNodeKeys.factory;
                        composer.f0();
                        if (composer.S) {
                            composer.l(composeNodeFactory);
                        } else {
                            composer.o0();
                        }
                        ComposeUpdater.updateIfChanged(ComposeNodeKeys.setPolicy, composer, columnPolicy);
                        ComposeUpdater.updateIfChanged(ComposeNodeKeys.setLocals, composer, locals);
                        ComposeUpdater.updateIfChanged(ComposeNodeKeys.setHash, composer, Integer.valueOf(hash));
                        ComposeUpdater.bindContent(composer, ComposeNodeKeys.hashUpdate);
                        ComposeUpdater.updateIfChanged(ComposeNodeKeys.setModifier, composer, materialized);
                        // Inside the column, the list fills the width and carries
                        // WeightModifier(1.0f, true), a weight of 1 with the flag set.
                        Modifier listModifier = SizeModifiers.fillMaxWidth(ColorPalette.INSTANCE, 1.0f).d(new WeightModifier(1.0f, true));
                        MutableState searchTextState = this.searchText;
                        // The flags are combined with | rather than ||, so all five composer.g and
                        // composer.i calls run on every pass, even after one returns true. The
                        // list content lambda is rebuilt when any of them reports a change.
                        boolean listChanged = composer.g(searchTextState) | composer.g(actionCallback) | composer.i(viewModel) | composer.g(itemAction) | composer.g(busyState);
                        Object listContent = composer.Q();
                        if (listChanged || listContent == Composer.EMPTY) {
                            listContent = new ListContentLambda(searchTextState, actionCallback, viewModel, itemAction, busyState);
                            composer.l0(listContent);
                        }
                        ComposeUpdater.StyledComposable(0, 508, null, null, null, (Function1) listContent, composer, listState, listModifier, null, null, false, false);
                        // result decides what sits under the list. A non-null PageRequest gives a
                        // card with its title and detail, with confirm bound to a ViewModelLambda
                        // with constant 3 and dismiss to one with constant 4. A null value gives
                        // the query input instead.
                        PageRequest pageRequest = (PageRequest) this.result.getValue();
                        if (pageRequest != null) {
                            composer.c0(-415930674);
                            String title = pageRequest.title;
                            String detail = pageRequest.detail;
                            boolean confirmChanged = composer.i(viewModel);
                            Object onConfirm = composer.Q();
                            if (confirmChanged || onConfirm == Composer.EMPTY) {
                                onConfirm = new ViewModelLambda(viewModel, 3);
                                composer.l0(onConfirm);
                            }
                            Function0 confirmCallback = (Function0) onConfirm;
                            boolean dismissChanged = composer.i(viewModel);
                            Object onDismiss = composer.Q();
                            if (dismissChanged || onDismiss == Composer.EMPTY) {
                                onDismiss = new ViewModelLambda(viewModel, 4);
                                composer.l0(onDismiss);
                            }
                            LocationPermissionHelper.pageRequestCard(title, detail, confirmCallback, (Function0) onDismiss, composer, 0);
                            composer.q(false);
                        } else {
                            composer.c0(-415646745);
                            String queryText = (String) queryState.getValue();
                            // The input is disabled while the busy flag from isSearching is true.
                            boolean inputEnabled = !((Boolean) busyState.getValue()).booleanValue();
                            Object onChange = composer.Q();
                            // This callback has no change check. It captures only queryState, a
                            // final field of this object, so it is built only when the read value
                            // is Composer.EMPTY.
                            if (onChange == Composer.EMPTY) {
                                onChange = new StateLambda(5, queryState);
                                composer.l0(onChange);
                            }
                            Function1 function1 = (Function1) onChange;
                            boolean submitChanged = composer.i(viewModel);
                            Object onSubmit = composer.Q();
                            // The submit lambda captures both the view model and queryState. It is
                            // rebuilt when the view model check reports a change.
                            if (submitChanged || onSubmit == Composer.EMPTY) {
                                onSubmit = new ViewModelStateLambda(2, viewModel, queryState);
                                composer.l0(onSubmit);
                            }
                            LocationPermissionHelper.queryInput(queryText, inputEnabled, function1, (Function0) onSubmit, composer, 384);
                            composer.q(false);
                        }
                        // This composer.q(true) follows the composer.f0 that began the column
                        // earlier in this branch. The list and then the card or input are emitted
                        // between the two.
                        composer.q(true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // These casts mirror the variant 1 constructor: the two CoordinateState values sit
                // in onSelect and suggestions, and the result and suggestion lists sit in results
                // and context.
                CoordinateState latitudeState = (CoordinateState) this.onSelect;
                CoordinateState longitudeState = (CoordinateState) this.suggestions;
                ValueState searchingState = (MutableState) this.isSearching;
                MutableState resultsState = (MutableState) this.results;
                ValueState suggestionsState = (ValueState) this.context;
                MutableState confirmState = (MutableState) this.searchEnabled;
                ItemScope itemScope2 = (ItemScope) obj;
                sl1 composer2 = (sl1) obj2;
                int intValue2 = (Integer) obj3;
                // columnStart is read once here and used for both the search column's policy and
                // the bottom column's policy.
                HorizontalAlign columnAlign = AlignmentPresets.columnStart;
                itemScope2.getClass();
                // The mask handling matches variant 0. With the mask-6 bits clear, 4 or 2 is added
                // depending on composer.g for the item scope, and the early exit fires when the
                // mask & 19 is exactly 18.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.g(itemScope2) ? 4 : 2;
                }
                if (!composer2.T(intValue2 & 1, (intValue2 & 19) != 18)) {
                    composer2.W();
                    return Unit.INSTANCE;
                }
                // fillMaxSize is kept in a local because it is used twice: once as the base of the
                // box's padded modifier and again as the modifier of the embedded map view.
                Modifier modifier = SizeModifiers.fillMaxSize;
                Modifier boxModifier = ComposableLambdas.padding(modifier, 0.0f, itemScope2.topPadding(), 0.0f, 0.0f, 13);
                // The outer box aligns its children top-start. The map, pin, search column and
                // bottom column are all emitted inside it, and each later child supplies its own
                // alignment modifier.
                BoxPolicy boxPolicy = IconFactory.boxPolicy(AlignmentPresets.boxTopStart, false);
                int boxHash = Long.hashCode(composer2.T);
                CompositionContext boxLocals = composer2.m();
                Modifier boxMaterialized = BooleanCompare.materialize(composer2, boxModifier);
                NodeFactories.companion.getClass();
                ComposeNodeFactory composeNodeFactory2 = ComposeNodeKeys.factory;
                composer2.f0();
                if (composer2.S) {
                    composer2.l(composeNodeFactory2);
                } else {
                    composer2.o0();
                }
                // The setters are held in locals so the search column and the chip row can reuse
                // them, while the bottom column reads them again from ComposeNodeKeys.
                NodeSetter policySetter = ComposeNodeKeys.setPolicy;
                ComposeUpdater.updateIfChanged(policySetter, composer2, boxPolicy);
                NodeSetter localsSetter = ComposeNodeKeys.setLocals;
                ComposeUpdater.updateIfChanged(localsSetter, composer2, boxLocals);
                NodeSetter hashSetter = ComposeNodeKeys.setHash;
                ComposeUpdater.updateIfChanged(hashSetter, composer2, Integer.valueOf(boxHash));
                HashUpdater hashUpdater = ComposeNodeKeys.hashUpdate;
                ComposeUpdater.bindContent(composer2, hashUpdater);
                NodeSetter modifierSetter = ComposeNodeKeys.setModifier;
                ComposeUpdater.updateIfChanged(modifierSetter, composer2, boxMaterialized);
                // The map factory has no change check. It is built only when the read value is
                // Composer.EMPTY, and it captures searchText, result and both coordinate states,
                // with the constant 12.
                Object mapFactory = composer2.Q();
                MutableState resultState = this.result;
                if (mapFactory == Composer.EMPTY) {
                    mapFactory = new NavigationLambda(this.searchText, resultState, latitudeState, longitudeState, 12);
                    composer2.l0(mapFactory);
                }
                // The embedded view is the box's first child, so the pin, search column and bottom
                // column are emitted after it.
                BooleanCompare.embeddedView((Function1) mapFactory, modifier, null, composer2, 54, 4);
                // The pin vector is built only while the static LocationUi.pinDrop is null, and
                // the result is kept there for every later pass and instance. On a 24 by 24
                // viewport, the first subpath traces the teardrop from (18,8) up to (12,2), across
                // to (6,8), down to the tip at (12,19) and back to (18,8).
                if (LocationUi.pinDrop == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PinDrop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush brush = new SolidBrush(Colors.black);
                    IconPathBuilder path = StringUtils2.startPathAt(18.0f, 8.0f);
                    path.curveToRelative(0.0f, -3.31f, -2.69f, -6.0f, -6.0f, -6.0f);
                    path.reflectiveCurveTo(6.0f, 4.69f, 6.0f, 8.0f);
                    path.curveToRelative(0.0f, 4.5f, 6.0f, 11.0f, 6.0f, 11.0f);
                    path.reflectiveCurveToRelative(6.0f, -6.5f, 6.0f, -11.0f);
                    path.close();
                    // The second subpath is a ring of radius 2 around (12,8), running from (10,8)
                    // through (12,6), (14,8) and (12,10), then back to (10,8).
                    path.moveTo(10.0f, 8.0f);
                    path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                    path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                    path.reflectiveCurveToRelative(-0.89f, 2.0f, -2.0f, 2.0f);
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                    path.close();
                    // The last subpath is a rectangle from (5,20) to (19,22), 14 units wide and 2
                    // tall.
                    path.moveTo(5.0f, 20.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(14.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.lineTo(5.0f, 20.0f);
                    path.close();
                    ImageVectorBuilder.addPathNode(builder, path.nodes, 0, brush, 1.0f, null, 1.0f, 1.0f, 2, 1.0f);
                    LocationUi.pinDrop = builder.build();
                }
                // The pin tint is a fixed ARGB long passed through ArgbColors.fromArgb.
                long pinColor = ArgbColors.fromArgb(4293477940L);
                ColorPalette colorPalette = ColorPalette.INSTANCE;
                // The icon is centered in the box, carries a fixed description text, and has 32 as
                // the last of its four padding values.
                IconComposables.icon(LocationUi.pinDrop, "Selected location", ComposableLambdas.padding(ComposableLambdas.align(colorPalette, AlignmentPresets.center), 0.0f, 0.0f, 0.0f, 32.0f, 7), pinColor, composer2, 3120, 0);
                // The search column is anchored top-center at full width, with 12 of padding on
                // all sides.
                Modifier searchColumnModifier = ComposableLambdas.paddingAll(SizeModifiers.fillMaxWidth(ComposableLambdas.align(colorPalette, AlignmentPresets.topCenter), 1.0f), 12.0f);
                LayoutPolicy searchPolicy = ColumnMeasure.columnPolicy(Alignments.columnDefault, columnAlign, composer2, 0);
                int searchHash = Long.hashCode(composer2.T);
                CompositionContext searchLocals = composer2.m();
                Modifier searchMaterialized = BooleanCompare.materialize(composer2, searchColumnModifier);
                composer2.f0();
                if (composer2.S) {
                    composer2.l(composeNodeFactory2);
                } else {
                    composer2.o0();
                }
                ComposeUpdater.updateIfChanged(policySetter, composer2, searchPolicy);
                ComposeUpdater.updateIfChanged(localsSetter, composer2, searchLocals);
                // Where the box used separate setHash and bindContent calls, this column passes
                // both hashSetter and hashUpdater to StringUtils2.updateHash in one call.
                StringUtils2.updateHash(searchHash, composer2, hashSetter, composer2, hashUpdater);
                ComposeUpdater.updateIfChanged(modifierSetter, composer2, searchMaterialized);
                MutableState queryState = this.query;
                String queryText = (String) queryState.getValue();
                // The placeholder switches to the searching text while the isSearching flag is
                // true, and to the search prompt otherwise.
                String placeholder = ((Boolean) searchingState.getValue()).booleanValue() ? "Searching…" : "Search a place";
                Modifier fieldModifier = SizeModifiers.fillMaxWidth(colorPalette, 1.0f);
                Object onQueryChange = composer2.Q();
                // The query change callback captures only queryState and is built only when the
                // read value is Composer.EMPTY.
                if (onQueryChange == Composer.EMPTY) {
                    onQueryChange = new TaskDispatcher(24, queryState);
                    composer2.l0(onQueryChange);
                }
                LocationUi.searchField(queryText, (Function1) onQueryChange, fieldModifier, 0L, null, 0.0f, placeholder, false, false, null, null, null, null, true, 0, 0, null, null, null, composer2, 432, 196608, 4161464);
                // The results card appears only when the results list is non-empty. Its content
                // lambda receives the results state, both coordinate states and result, with the
                // constant 13.
                if (!((List) resultsState.getValue()).isEmpty()) {
                    composer2.c0(-1465827922);
                    Cards.card(ComposableLambdas.padding(SizeModifiers.fillMaxWidth(colorPalette, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13), null, 0L, 0L, ComposableLambdas.rememberLambda(1425504337, new ResultsLambda(resultsState, (Object) latitudeState, (Object) longitudeState, resultState, 13), composer2), composer2, 62);
                } else {
                    composer2.c0(-1474928344);
                }
                composer2.q(false);
                // Suggestion chips are emitted only for a non-empty list, one chip per
                // saved place (PlaceEntity) in list order, inside a horizontally scrolling row.
                if (!((List) suggestionsState.getValue()).isEmpty()) {
                    composer2.c0(-1465219578);
                    Modifier rowModifier = ListFactory.horizontalScroll(ComposableLambdas.padding(SizeModifiers.fillMaxWidth(colorPalette, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13), ListFactory.rememberScrollState(composer2), false);
                    ArrangementResult rowPolicy = SpacingScope.rowPolicy(Alignments.rowDefault, AlignmentPresets.rowTop, composer2, 0);
                    int rowHash = Long.hashCode(composer2.T);
                    CompositionContext rowLocals = composer2.m();
                    Modifier rowMaterialized = BooleanCompare.materialize(composer2, rowModifier);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.l(composeNodeFactory2);
                    } else {
                        composer2.o0();
                    }
                    ComposeUpdater.updateIfChanged(policySetter, composer2, rowPolicy);
                    ComposeUpdater.updateIfChanged(localsSetter, composer2, rowLocals);
                    StringUtils2.updateHash(rowHash, composer2, hashSetter, composer2, hashUpdater);
                    ComposeUpdater.updateIfChanged(modifierSetter, composer2, rowMaterialized);
                    composer2.c0(-369018964);
                    // Each chip's click object is checked against its own PlaceEntity, so a
                    // changed record rebuilds only that chip's action. That action captures the
                    // record, the results state, both coordinate states and result.
                    for (PlaceEntity profileRecord : (List<PlaceEntity>) suggestionsState.getValue()) {
                        String label = profileRecord.name;
                        boolean chipChanged = composer2.g(profileRecord);
                        Object onChipClick = composer2.Q();
                        if (chipChanged || onChipClick == Composer.EMPTY) {
                            onChipClick = new DispatchedAction(profileRecord, resultsState, latitudeState, longitudeState, resultState, 14);
                            composer2.l0(onChipClick);
                        }
                        BooleanCompare.chip(label, (Function0) onChipClick, ComposableLambdas.padding(colorPalette, 0.0f, 0.0f, 6.0f, 0.0f, 11), false, 0.0f, 0.0f, 0.0f, null, null, null, composer2, 384, 2040);
                    }
                    composer2.q(false);
                    composer2.q(true);
                } else {
                    composer2.c0(-1474928344);
                }
                // This q(false) pairs with whichever c0 the suggestion branch ran. The q(true)
                // after it follows the search column's f0, just as the q(true) inside the
                // non-empty branch follows the row's f0.
                composer2.q(false);
                composer2.q(true);
                // The bottom column is anchored bottom-center at full width, with 16 of padding
                // all round. It holds the coordinates card and the confirm button.
                Modifier bottomModifier = ComposableLambdas.paddingAll(SizeModifiers.fillMaxWidth(ComposableLambdas.align(colorPalette, AlignmentPresets.bottomCenter), 1.0f), 16.0f);
                LayoutPolicy bottomPolicy = ColumnMeasure.columnPolicy(Alignments.columnDefault, columnAlign, composer2, 0);
                int bottomHash = Long.hashCode(composer2.T);
                CompositionContext bottomLocals = composer2.m();
                Modifier bottomMaterialized = BooleanCompare.materialize(composer2, bottomModifier);
                NodeFactories.companion.getClass();
                ComposeNodeFactory composeNodeFactory3 = ComposeNodeKeys.factory;
                composer2.f0();
                if (composer2.S) {
                    composer2.l(composeNodeFactory3);
                } else {
                    composer2.o0();
                }
                ComposeUpdater.updateIfChanged(ComposeNodeKeys.setPolicy, composer2, bottomPolicy);
                ComposeUpdater.updateIfChanged(ComposeNodeKeys.setLocals, composer2, bottomLocals);
                ComposeUpdater.updateIfChanged(ComposeNodeKeys.setHash, composer2, Integer.valueOf(bottomHash));
                ComposeUpdater.bindContent(composer2, ComposeNodeKeys.hashUpdate);
                ComposeUpdater.updateIfChanged(ComposeNodeKeys.setModifier, composer2, bottomMaterialized);
                // The card's content lambda receives both coordinate states, with the constant 22.
                Cards.card(SizeModifiers.fillMaxWidth(colorPalette, 1.0f), null, 0L, 0L, ComposableLambdas.rememberLambda(1880641581, new CoordinatesLambda(22, latitudeState, longitudeState), composer2), composer2, 62);
                boolean confirmChanged = composer2.g(confirmState);
                Object onConfirm = composer2.Q();
                // The confirm action captures confirmState and both coordinate states, but only
                // confirmState is checked. A change in the coordinate states alone does not
                // rebuild it.
                if (confirmChanged || onConfirm == Composer.EMPTY) {
                    onConfirm = new ConfirmLambda(confirmState, latitudeState, longitudeState, 18);
                    composer2.l0(onConfirm);
                }
                BooleanCompare.button((Function0) onConfirm, ComposableLambdas.padding(SizeModifiers.fillMaxWidth(colorPalette, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), false, 0.0f, 0.0f, 0.0f, null, null, null, BooleanCompare.confirmLabel, composer2, 48, 1020);
                // The first q(true) follows the bottom column's f0 and the second follows the
                // outer box's f0, leaving the box's four children between them.
                composer2.q(true);
                composer2.q(true);
                return Unit.INSTANCE;
            }
            case 2: {
                // Variant 2 receives a button row scope rather than an item scope, and it skips
                // the mask-extension step before its early exit.
                HostActivity hostActivity = (HostActivity) this.onSelect;
                MutableState suggestionsState = (MutableState) this.suggestions;
                MutableState contextState = (MutableState) this.context;
                MutableState searchingState = (MutableState) this.isSearching;
                MutableState resultsState = (MutableState) this.results;
                MutableState enabledState = (MutableState) this.searchEnabled;
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                sl1 composer3 = (sl1) obj2;
                int intValue3 = (Integer) obj3;
                rowScope.getClass();
                // The early exit here tests mask & 17: the second argument is false only when that
                // equals 16. For example, 16 gives false and 17 gives true.
                if (!composer3.T(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.W();
                    return Unit.INSTANCE;
                }
                MutableState searchTextState = this.searchText;
                // The button's enabled flag is the negated StringsKt.isBlank result on the current
                // search text.
                boolean hasText = !StringsKt.isBlank((String) searchTextState.getValue());
                Modifier buttonModifier = SizeModifiers.fillMaxWidth(ColorPalette.INSTANCE, 1.0f);
                ButtonPalette colors = RememberHelper.defaultColors(composer3);
                boolean activityChanged = composer3.i(hostActivity);
                Object onClick = composer3.Q();
                // Only hostActivity is checked. The eight states are final fields of this object,
                // so otherwise the task is rebuilt only when the read value is Composer.EMPTY.
                if (activityChanged || onClick == Composer.EMPTY) {
                    ImportJsonTask task = new ImportJsonTask(hostActivity, searchTextState, this.result, this.query, suggestionsState, contextState, searchingState, resultsState, enabledState);
                    composer3.l0(task);
                    onClick = task;
                }
                // The button uses the colors from RememberHelper.defaultColors and
                // ComposableLambdas.buttonLabel as its label content.
                BooleanCompare.button((Function0) onClick, buttonModifier, hasText, 0.0f, 0.0f, 0.0f, colors, null, null, ComposableLambdas.buttonLabel, composer3, 48, 952);
                return Unit.INSTANCE;
            }
            default: {
                // The default branch uses variant 3's layout: onSelect is the coroutine scope,
                // suggestions the AppContainer, isSearching the AppInfoStore, results the AppInfo
                // and searchEnabled the ImportOptions.
                CoroutineScope taskScope = (CoroutineScope) this.onSelect;
                AppContainer appContainer = (AppContainer) this.suggestions;
                Context context = (Context) this.context;
                AppInfoStore appInfoStore = (AppInfoStore) this.isSearching;
                AppInfo appInfo = (AppInfo) this.results;
                ImportOptions importOptions = (ImportOptions) this.searchEnabled;
                ButtonRowScope rowScope4 = (ButtonRowScope) obj;
                sl1 composer4 = (sl1) obj2;
                int intValue4 = (Integer) obj3;
                rowScope4.getClass();
                if (!composer4.T(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.W();
                    return Unit.INSTANCE;
                }
                MutableState mutableState8 = this.searchText;
                // Here searchText holds a Boolean, and the button is enabled only while it is
                // false.
                boolean notBusy = !((Boolean) mutableState8.getValue()).booleanValue();
                Modifier buttonModifier4 = ComposableLambdas.paddingSymmetric(SizeModifiers.fillMaxWidth(ColorPalette.INSTANCE, 1.0f), 16.0f, 8.0f);
                // Five captured values are checked, three with composer.i and two with composer.g.
                // importOptions and the three states are not checked, so a different ImportOptions
                // alone does not rebuild the task.
                boolean changed = composer4.i(taskScope) | composer4.i(appContainer) | composer4.i(context) | composer4.g(appInfoStore) | composer4.g(appInfo);
                Object onClick4 = composer4.Q();
                if (changed || onClick4 == Composer.EMPTY) {
                    onClick4 = new ImportJsonTask(appContainer, appInfoStore, taskScope, mutableState8, this.result, this.query, appInfo, importOptions, context);
                    composer4.l0(onClick4);
                }
                // The label lambda receives the same busy flag state, with the constant 17.
                BooleanCompare.button((Function0) onClick4, buttonModifier4, notBusy, 0.0f, 0.0f, 0.0f, null, null, null, ComposableLambdas.rememberLambda(1515650962, new PrivacyScreenLambda(17, mutableState8), composer4), composer4, 48, 1016);
                return Unit.INSTANCE;
            }
        }
    }
}
