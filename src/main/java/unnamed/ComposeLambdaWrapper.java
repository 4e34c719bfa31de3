/*
 * Packs several unrelated callbacks into one class. A constructor stores up to four captured
 * values and a case number. invoke switches on that number, casts the stored values and its three
 * arguments to the types that case expects, and runs that case's body. Most cases build UI through
 * composer and return Unit.INSTANCE. Case 8 instead hands a new PrivacyKitTask2 to z10.C, and any number
 * outside 0 to 9 builds and returns a modifier. The four fields never change after construction,
 * so the constructor that sets caseId decides how invoke reads them.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ralnetix.privacykit.R;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Callers must pass invoke three arguments whose types match the casts of the stored case, or a
 * ClassCastException follows.
 */
public final class ComposeLambdaWrapper implements Function3 {
    /**
     * Selects the branch of invoke: 0 to 9 name specific cases, and any other value falls to the
     * default branch.
     */
    public final int caseId;
    /**
     * The four slots hold captured values with no fixed type, and each case reads them through
     * casts, so a constructor must fill each slot with the type its case expects.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;

    /**
     * Used for case 5; it fills first, second, third and fourth in the same order case 5 reads
     * them.
     */
    public ComposeLambdaWrapper(ActionSource actionSource, fp0 coroutineScope, ds2 mutableState, EventTarget eventTarget) {
        this.caseId = 5;
        this.first = actionSource;
        this.second = coroutineScope;
        this.third = mutableState;
        this.fourth = eventTarget;
    }

    /**
     * Used for case 4: label goes to third and labelHost to first, matching the casts in case 4.
     */
    public ComposeLambdaWrapper(Function2 label, LabelHost labelHost, Function3 content, Function0 callback) {
        this.caseId = 4;
        this.third = label;
        this.first = labelHost;
        this.second = content;
        this.fourth = callback;
    }

    /**
     * General form for any case. obj2 goes to third and obj3 to second, so case 7, for example,
     * passes AppInfo, then ActionSource, then the coroutine scope, then the event target.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, Object obj4, int caseId) {
        this.caseId = caseId;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
        this.fourth = obj4;
    }

    /**
     * Used for case 8: the list state goes to first and the scope to second, even though the scope
     * is the first parameter.
     */
    public ComposeLambdaWrapper(fp0 coroutineScope, ListState listState, ds2 mutableState, EventTarget eventTarget) {
        this.caseId = 8;
        this.second = coroutineScope;
        this.first = listState;
        this.third = mutableState;
        this.fourth = eventTarget;
    }

    /**
     * Invoke the lambda with the specified arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // empty is compared with what composer.Q() returns to decide whether a cached object must
        // be built, companion is the base modifier, and unit is what cases 0 to 9 return.
        jp2 companion = gp2.a;
        t60 empty = Composer.EMPTY;
        fw4 unit = Unit.INSTANCE;
        // Every numbered case returns unit, case 8 included; only the default branch returns
        // something else.
        switch (this.caseId) {
            case 0: {
                // first must be an sf4 whose value is a List, since the check below casts it that
                // way.
                sf4 booleanState = (sf4) this.first;
                Function2 function2 = (Function2) this.third;
                fp0 coroutineScope = (fp0) this.second;
                AppComponent appComponent = (AppComponent) this.fourth;
                z43 itemScope = (z43) obj;
                sl1 composer = (sl1) obj2;
                int intValue = (Integer) obj3;
                itemScope.getClass();
                // Bits for itemScope are filled in only when the caller left the bits under mask 6
                // clear: the value gains 4 if composer.g(itemScope) is true, else 2. For example,
                // 0 becomes 4 or 2, while 6 is left unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(itemScope) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 19 equal exactly 18.
                // For example, 4 & 19 = 4 gives true and 18 & 19 = 18 gives false. When composer.T
                // returns false, only composer.W runs.
                if (composer.T(intValue & 1, (intValue & 19) != 18)) {
                    // An empty list shows a single text hint in place of the list; any other list
                    // goes to uc1.b with a NavigationLambda.
                    if (((List) booleanState.getValue()).isEmpty()) {
                        composer.c0(-1253105903);
                        jp2 padding = ce.E(ba4.b, 0.0f, itemScope.d(), 0.0f, 0.0f, 13);
                        bn2 boxPolicy = g20.d(b61.v, false);
                        int keyHash = Long.hashCode(composer.T);
                        o73 localMap = composer.m();
                        jp2 materialized = BooleanCompare.materialize(composer, padding);
                        li0.e.getClass();
                        ej0 factory = ki0.b;
                        // The setup runs composer.f0, then composer.l(factory) when composer.S is
                        // true or composer.o0 otherwise, then writes policy, locals, key hash and
                        // modifier through uc1.T. Case 3 repeats these steps for its column and
                        // its row.
                        composer.f0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.o0();
                        }
                        uc1.T(ki0.e, composer, boxPolicy);
                        uc1.T(ki0.d, composer, localMap);
                        Integer keyHashValue = keyHash;
                        uc1.T(ki0.f, composer, keyHashValue);
                        uc1.L(composer, ki0.g);
                        uc1.T(ki0.c, composer, materialized);
                        ComposeUtils.textLabel("No favorite locations yet. Tap + to pick one on the map.", null, ((vd0) composer.k(wd0.a)).i(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.c0(-1258319700);
                        composer.q(false);
                        oc1 fillMaxSize = ba4.b;
                        b53 contentPadding = ce.i(5, itemScope.d(), 16.0f);
                        // The NavigationLambda is rebuilt only when one of its four inputs reports
                        // a change through composer.g or composer.i, or when nothing is cached
                        // yet. Otherwise the cached instance is passed to uc1.b again.
                        boolean changed = composer.g(booleanState) | composer.g(function2) | composer.i(coroutineScope) | composer.i(appComponent);
                        Object rememberedValue = composer.Q();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new NavigationLambda(booleanState, function2, coroutineScope, appComponent);
                            composer.l0(rememberedValue);
                        }
                        uc1.b(6, 506, null, null, null, (Function1) rememberedValue, composer, null, fillMaxSize, null, contentPadding, false, false);
                    }
                } else {
                    composer.W();
                }
                return unit;
            }
            case 1: {
                a92 inputTracker = (a92) this.first;
                jp2 modifier = (jp2) this.third;
                o92 sheetDelegate = (o92) this.second;
                ds2 mutableState = (ds2) this.fourth;
                oy3 resolverOwner = (oy3) obj;
                sl1 composer = (sl1) obj2;
                ((Integer) obj3).getClass();
                // The r82 and nh4 objects are built only when nothing is cached and have no change
                // keys, so later calls keep the first resolverOwner and mutableState even if
                // different ones are passed.
                Object rememberedValue2 = composer.Q();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new r82(resolverOwner, new ClickHandler(5, mutableState));
                    composer.l0(rememberedValue2);
                }
                r82 resolverCache = (r82) rememberedValue2;
                // resolverHolder wraps the same resolverCache through kw0, so jh4.b and the
                // lambdas below share one cache instance.
                Object rememberedValue3 = composer.Q();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new nh4(new kw0(resolverCache));
                    composer.l0(rememberedValue3);
                }
                nh4 resolverHolder = (nh4) rememberedValue3;
                // With no inputTracker, the iq3.g effect and the modifier extension below are both
                // skipped; only the resolver objects and jh4.b remain.
                if (inputTracker != null) {
                    composer.c0(1743490539);
                    composer.c0(887527095);
                    gc3 scheduler = ic3.a;
                    // A non-null ic3.a takes precedence over any per-view scheduler. Only when it
                    // is null is the current View read and a scheduler looked up or created.
                    if (scheduler != null) {
                        composer.c0(1345554384);
                    } else {
                        composer.c0(1345603457);
                        View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                        boolean changed2 = composer.g(view);
                        Object rememberedValue4 = composer.Q();
                        // The cached scheduler is keyed on the View: a different View re-reads its
                        // tag, while the same View reuses the cached scheduler without touching
                        // the tag.
                        if (changed2 || rememberedValue4 == empty) {
                            // Reuse the scheduler already attached to the view, or attach a new one.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            gc3 prefetchScheduler = tag instanceof gc3 ? (gc3) tag : null;
                            if (prefetchScheduler == null) {
                                rememberedValue4 = new hh(view);
                                // Storing the new hh in the tag lets later compositions on the
                                // same View find it and share it instead of creating another.
                                view.setTag(R.id.compose_prefetch_scheduler, rememberedValue4);
                            } else {
                                rememberedValue4 = prefetchScheduler;
                            }
                            composer.l0(rememberedValue4);
                        }
                        scheduler = (gc3) rememberedValue4;
                    }
                    composer.q(false);
                    composer.q(false);
                    // objArr holds the same four values used as change keys below, and iq3.g
                    // receives it together with the NavigationLambda of kind 9.
                    Object[] objArr = {inputTracker, resolverCache, resolverHolder, scheduler};
                    boolean changedInstance = composer.g(inputTracker) | composer.i(resolverCache) | composer.i(resolverHolder) | composer.i(scheduler);
                    Object rememberedValue5 = composer.Q();
                    if (changedInstance || rememberedValue5 == empty) {
                        NavigationLambda navigationLambda = new NavigationLambda(inputTracker, resolverCache, resolverHolder, scheduler, 9);
                        composer.l0(navigationLambda);
                        rememberedValue5 = navigationLambda;
                    }
                    iq3.g(objArr, (Function1) rememberedValue5, composer);
                    composer.q(false);
                } else {
                    composer.c0(1744076749);
                    composer.q(false);
                }
                int prefetchIndex = b92.a;
                if (inputTracker != null) {
                    // The au4 wrapper is appended to modifier only when inputTracker exists; a
                    // null result from modifier.d leaves the original modifier in place.
                    jp2 withPrefetch = modifier.d(new au4(inputTracker));
                    if (withPrefetch != null) {
                        modifier = withPrefetch;
                    }
                }
                // ComposableLambda2 of kind 19 is rebuilt when resolverCache or sheetDelegate
                // reports a change. jh4.b then receives the holder, the possibly extended modifier
                // and that lambda.
                boolean changed3 = composer.g(resolverCache) | composer.g(sheetDelegate);
                Object rememberedValue6 = composer.Q();
                if (changed3 || rememberedValue6 == empty) {
                    rememberedValue6 = new ComposableLambda2(19, resolverCache, sheetDelegate);
                    composer.l0(rememberedValue6);
                }
                jh4.b(resolverHolder, modifier, (Function2) rememberedValue6, composer, 8);
                return unit;
            }
            case 2: {
                // This uses the same list layout as the non-empty path of case 0, but always:
                // there is no empty-list fallback here.
                sf4 booleanState2 = (sf4) this.first;
                OptionList optionList = (OptionList) this.third;
                sf4 booleanState3 = (sf4) this.second;
                Function1 function1 = (Function1) this.fourth;
                z43 itemScope2 = (z43) obj;
                sl1 composer = (sl1) obj2;
                int intValue3 = (Integer) obj3;
                itemScope2.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer.g(itemScope2) ? 4 : 2;
                }
                if (composer.T(intValue3 & 1, (intValue3 & 19) != 18)) {
                    oc1 fillMaxSize = ba4.b;
                    b53 contentPadding = ce.i(5, itemScope2.d(), 16.0f);
                    boolean changed4 = composer.g(booleanState2) | composer.i(optionList) | composer.g(booleanState3) | composer.g(function1);
                    Object rememberedValue7 = composer.Q();
                    if (changed4 || rememberedValue7 == empty) {
                        // NavigationLambda receives its arguments in a different order from the
                        // slots, optionList first, with 15 as its kind.
                        rememberedValue7 = new NavigationLambda(optionList, booleanState2, booleanState3, function1, 15);
                        composer.l0(rememberedValue7);
                    }
                    uc1.b(6, 506, null, null, null, (Function1) rememberedValue7, composer, null, fillMaxSize, null, contentPadding, false, false);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 3: {
                // first is shown by textLabel above the row, second is the TextButton's label,
                // third goes to ActionButton and fourth to TextButton.
                String str = (String) this.first;
                Function0 actionCallback = (Function0) this.third;
                String str2 = (String) this.second;
                Function0 actionCallback2 = (Function0) this.fourth;
                ae0 columnScope = (ae0) obj;
                sl1 composer = (sl1) obj2;
                int intValue4 = (Integer) obj3;
                // columnScope is only null-checked through getClass, which throws
                // NullPointerException on null; unlike case 0, composer.g is never asked about it.
                columnScope.getClass();
                // Here the mask is 17 and the value 16: an intValue4 of 0 gives true, 16 gives
                // false.
                if (composer.T(intValue4 & 1, (intValue4 & 17) != 16)) {
                    jp2 paddingAll = ce.B(companion, 12.0f);
                    zd0 columnPolicy = xd0.a(pv.c, b61.D, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    o73 localMap = composer.m();
                    jp2 materialized = BooleanCompare.materialize(composer, paddingAll);
                    li0.e.getClass();
                    ej0 factory = ki0.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.o0();
                    }
                    // The setter handles are kept in locals so the nested row below reuses them in
                    // the same order.
                    aj setMeasurePolicy = ki0.e;
                    uc1.T(setMeasurePolicy, composer, columnPolicy);
                    aj setLocalMap = ki0.d;
                    uc1.T(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    aj setKeyHash = ki0.f;
                    uc1.T(setKeyHash, composer, keyHashValue);
                    e3 keyHashBlock = ki0.g;
                    uc1.L(composer, keyHashBlock);
                    aj setModifier = ki0.c;
                    uc1.T(setModifier, composer, materialized);
                    ComposeUtils.textLabel(str, null, ((vd0) composer.k(wd0.a)).f(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    jp2 padding4 = ce.E(ba4.c(companion, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    // The row is built inside the column with the same setup steps, but its key
                    // hash goes through t33.u instead of the separate uc1.T and uc1.L calls used
                    // for the column.
                    lx3 rowPolicy = kx3.a(new nv(8.0f, true, new jv(0)), b61.A, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    o73 rowLocalMap = composer.m();
                    jp2 rowMaterialized = BooleanCompare.materialize(composer, padding4);
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.o0();
                    }
                    uc1.T(setMeasurePolicy, composer, rowPolicy);
                    uc1.T(setLocalMap, composer, rowLocalMap);
                    t33.u(rowKeyHash, composer, setKeyHash, composer, keyHashBlock);
                    uc1.T(setModifier, composer, rowMaterialized);
                    // Both buttons receive an r72 made with 1.0f and true, so they get equal
                    // values for that argument.
                    BooleanCompare.ActionButton(actionCallback, new r72(1.0f, true), false, 0.0f, 0.0f, 0.0f, null, null, null, BackgroundModifier.NO_OP_CONTENT, composer, 0, 1020);
                    nl4 rememberScroll = l60.b(composer);
                    BooleanCompare.TextButton(str2, actionCallback2, new r72(1.0f, true), false, 0.0f, 0.0f, 0.0f, rememberScroll, null, null, composer, 0, 1912);
                    // These two composer.q(true) calls come in reverse order of the two
                    // composer.f0 calls: the row's first, then the column's.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 4: {
                // The label text comes from invoking function23 with composer and 0 and casting
                // the result to String.
                Function2 function23 = (Function2) this.third;
                LabelHost labelHost = (LabelHost) this.first;
                Function3 function3 = (Function3) this.second;
                Function0 actionCallback3 = (Function0) this.fourth;
                ItemReceiver itemReceiver = (ItemReceiver) obj;
                sl1 composer = (sl1) obj2;
                int intValue5 = (Integer) obj3;
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer.g(itemReceiver) ? 4 : 2;
                }
                if (composer.T(intValue5 & 1, (intValue5 & 19) != 18)) {
                    String str3 = (String) function23.invoke(composer, 0);
                    // A blank label is passed to Diagnostics.reportError; execution continues, and
                    // the same string still reaches create.
                    if (StringsKt.isBlank(str3)) {
                        Diagnostics.reportError("Label must not be blank");
                    }
                    // labelHost is only null-checked here and is not otherwise used in this case.
                    labelHost.getClass();
                    // Shifting the flags left by 9 and masking with 7168 keeps bits 10 to 12:
                    // flags 6 become 3072, and flags 4 become 2048.
                    ListFactory.DEFAULT.create(str3, Boolean.TRUE, itemReceiver, function3, actionCallback3, composer, (intValue5 << 9) & 7168);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 5: {
                ActionSource actionSource = (ActionSource) this.first;
                fp0 coroutineScope2 = (fp0) this.second;
                ds2 mutableState2 = (ds2) this.third;
                EventTarget eventTarget = (EventTarget) this.fourth;
                x72 itemScope3 = (x72) obj;
                sl1 composer = (sl1) obj2;
                int intValue6 = (Integer) obj3;
                itemScope3.getClass();
                if (composer.T(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // An empty token is shown as an ellipsis, so the value passed to the button is
                    // never empty.
                    String str4 = (String) mutableState2.getValue();
                    String str5 = str4.length() == 0 ? "…" : str4;
                    // Only actionSource and the scope are change keys. A different mutableState2
                    // or eventTarget alone does not rebuild the SuspendAction of kind 5, although
                    // it captures all four.
                    boolean changedInstance2 = composer.i(actionSource) | composer.i(coroutineScope2);
                    Object rememberedValue8 = composer.Q();
                    if (changedInstance2 || rememberedValue8 == empty) {
                        SuspendAction suspendAction = new SuspendAction(actionSource, coroutineScope2, mutableState2, eventTarget, 5);
                        composer.l0(suspendAction);
                        rememberedValue8 = suspendAction;
                    }
                    LocationHelper.ShowLabeledButton("Automation token (tap to copy)", null, str5, null, (Function0) rememberedValue8, composer, 6, 3574);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 6: {
                AppInfo appInfo = (AppInfo) this.first;
                String str6 = (String) this.third;
                ClipboardAction clipboardAction = (ClipboardAction) this.second;
                ActionSource actionSource2 = (ActionSource) this.fourth;
                x72 itemScope4 = (x72) obj;
                sl1 composer = (sl1) obj2;
                int intValue7 = (Integer) obj3;
                itemScope4.getClass();
                if (composer.T(intValue7 & 1, (intValue7 & 17) != 16)) {
                    FeatureKind featureKind = FeatureKind.CUSTOM_VALUES;
                    // When the CUSTOM_VALUES feature should not be shown, a proBadge takes the
                    // place of the whole card.
                    if (!InfoCard.shouldShowProFeature(featureKind, composer)) {
                        composer.c0(471713718);
                        ComposeUtils.proBadge(featureKind, null, null, composer, 6, 6);
                        composer.q(false);
                    } else {
                        composer.c0(466657494);
                        composer.q(false);
                        // The text state is keyed on profileId and str6. It is rebuilt from
                        // profileNames only when one of them changes or nothing is cached, and it
                        // starts from an empty string when no name is stored for str6. A new name
                        // stored under the same key does not reach the cached state.
                        boolean changedValue = composer.f(appInfo.profileId) | composer.g(str6);
                        Object rememberedValue9 = composer.Q();
                        if (changedValue || rememberedValue9 == empty) {
                            String str7 = (String) appInfo.profileNames.get(str6);
                            rememberedValue9 = ll2.Y(str7 == null ? "" : str7);
                            composer.l0(rememberedValue9);
                        }
                        ds2 valueState = (ds2) rememberedValue9;
                        long containerColor = ((ld0) ((vd0) composer.k(wd0.a)).R.getValue()).a;
                        bx3 shape = cx3.a(12.0f);
                        // ProfileCopyAction receives the same valueState, so the card content and
                        // its copy action read one shared state.
                        HelpOutlineIconCache.tintedBox(ce.B(ba4.c(companion, 1.0f), 16.0f), shape, containerColor, 0L, ce.G(1605317968, new ProfileCopyAction(valueState, clipboardAction, appInfo, str6, actionSource2), composer), composer, 56);
                    }
                } else {
                    composer.W();
                }
                return unit;
            }
            case 7: {
                AppInfo appInfo2 = (AppInfo) this.first;
                ActionSource actionSource = (ActionSource) this.third;
                fp0 coroutineScope2 = (fp0) this.second;
                EventTarget eventTarget = (EventTarget) this.fourth;
                x72 itemScope3 = (x72) obj;
                sl1 composer = (sl1) obj2;
                int intValue8 = (Integer) obj3;
                itemScope3.getClass();
                if (composer.T(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // The icon is built once and stored in the static ee1.f; later calls find it
                    // non-null and skip the path building.
                    zw1 imageVector = ee1.f;
                    if (imageVector == null) {
                        yw1 builder = new yw1("Filled.Tag", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillTypeDefault = ux4.a;
                        ad4 solidColor = new ad4(ld0.b);
                        bp1 pathBuilder = new bp1(1, false);
                        pathBuilder.n(20.0f, 10.0f);
                        pathBuilder.l(20.0f, 8.0f);
                        pathBuilder.k(-4.0f);
                        pathBuilder.l(16.0f, 4.0f);
                        pathBuilder.k(-2.0f);
                        pathBuilder.t(4.0f);
                        pathBuilder.k(-4.0f);
                        pathBuilder.l(10.0f, 4.0f);
                        pathBuilder.l(8.0f, 4.0f);
                        pathBuilder.t(4.0f);
                        pathBuilder.l(4.0f, 8.0f);
                        pathBuilder.t(2.0f);
                        pathBuilder.k(4.0f);
                        pathBuilder.t(4.0f);
                        pathBuilder.l(4.0f, 14.0f);
                        pathBuilder.t(2.0f);
                        pathBuilder.k(4.0f);
                        pathBuilder.t(4.0f);
                        pathBuilder.k(2.0f);
                        pathBuilder.t(-4.0f);
                        pathBuilder.k(4.0f);
                        pathBuilder.t(4.0f);
                        pathBuilder.k(2.0f);
                        pathBuilder.t(-4.0f);
                        pathBuilder.k(4.0f);
                        pathBuilder.t(-2.0f);
                        pathBuilder.k(-4.0f);
                        pathBuilder.t(-4.0f);
                        pathBuilder.k(4.0f);
                        pathBuilder.g();
                        pathBuilder.n(14.0f, 14.0f);
                        pathBuilder.k(-4.0f);
                        pathBuilder.t(-4.0f);
                        pathBuilder.k(4.0f);
                        pathBuilder.t(4.0f);
                        pathBuilder.g();
                        yw1.a(builder, pathBuilder.a, 0, solidColor, 1.0f, null, 1.0f, 1.0f, 2, 1.0f);
                        imageVector = builder.b();
                        ee1.f = imageVector;
                    }
                    // The subtitle joins profileId with a fixed hint; an id of abc gives "abc —
                    // tap to copy (Tasker / Termux)".
                    String str8 = appInfo2.profileId + " — tap to copy (Tasker / Termux)";
                    // appInfo2 is a change key here, so a new AppInfo rebuilds the SuspendAction
                    // of kind 15; eventTarget is not a key.
                    boolean changed = composer.i(actionSource) | composer.g(appInfo2) | composer.i(coroutineScope2);
                    Object rememberedValue = composer.Q();
                    if (changed || rememberedValue == empty) {
                        SuspendAction suspendAction = new SuspendAction(actionSource, appInfo2, coroutineScope2, eventTarget, 15);
                        composer.l0(suspendAction);
                        rememberedValue = suspendAction;
                    }
                    HelpOutlineIconCache.labeledIcon(imageVector, "Profile ID", str8, (Function0) rememberedValue, composer, 48);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 8: {
                // This case draws nothing: its three arguments are a NodeEntry, a String and a
                // NodeConfig, not a scope, composer and flags.
                fp0 coroutineScope3 = (fp0) this.second;
                ListState listState = (ListState) this.first;
                ds2 mutableState3 = (ds2) this.third;
                EventTarget eventTarget2 = (EventTarget) this.fourth;
                NodeEntry nodeEntry = (NodeEntry) obj;
                String str9 = (String) obj2;
                NodeConfig nodeConfig = (NodeConfig) obj3;
                // Only str9 and nodeConfig are null-checked; nodeEntry is passed on as it is, null
                // or not.
                str9.getClass();
                nodeConfig.getClass();
                // A fresh PrivacyKitTask2 is built on every call, capturing all seven values, and
                // given to z10.C along with coroutineScope3 and 3.
                z10.C(coroutineScope3, null, null, new PrivacyKitTask2(nodeEntry, listState, str9, nodeConfig, mutableState3, coroutineScope3, eventTarget2, null), 3);
                return unit;
            }
            case 9: {
                ds2 mutableState4 = (ds2) this.first;
                Context context = (Context) this.third;
                pk2 launcher = (pk2) this.second;
                pk2 otherLauncher = (pk2) this.fourth;
                x72 itemScope5 = (x72) obj;
                sl1 composer = (sl1) obj2;
                int intValue9 = (Integer) obj3;
                itemScope5.getClass();
                if (composer.T(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // The progress is read once per call; a null value selects the default
                    // subtitle.
                    BackupProgress backupProgress = (BackupProgress) mutableState4.getValue();
                    // The SaveAlt icon is cached in the static ue1.c the same way case 7 caches
                    // its icon.
                    zw1 saveAltIcon = ue1.c;
                    if (saveAltIcon == null) {
                        yw1 builder = new yw1("Filled.SaveAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillTypeDefault = ux4.a;
                        ad4 solidColor = new ad4(ld0.b);
                        bp1 pathBuilder = new bp1(1, false);
                        pathBuilder.n(19.0f, 12.0f);
                        pathBuilder.t(7.0f);
                        pathBuilder.l(5.0f, 19.0f);
                        pathBuilder.t(-7.0f);
                        pathBuilder.l(3.0f, 12.0f);
                        pathBuilder.t(7.0f);
                        pathBuilder.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.k(14.0f);
                        pathBuilder.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.t(-7.0f);
                        pathBuilder.k(-2.0f);
                        pathBuilder.g();
                        pathBuilder.n(13.0f, 12.67f);
                        pathBuilder.m(2.59f, -2.58f);
                        pathBuilder.l(17.0f, 11.5f);
                        pathBuilder.m(-5.0f, 5.0f);
                        pathBuilder.m(-5.0f, -5.0f);
                        pathBuilder.m(1.41f, -1.41f);
                        pathBuilder.l(11.0f, 12.67f);
                        pathBuilder.l(11.0f, 3.0f);
                        pathBuilder.k(2.0f);
                        pathBuilder.g();
                        yw1.a(builder, pathBuilder.a, 0, solidColor, 1.0f, null, 1.0f, 1.0f, 2, 1.0f);
                        saveAltIcon = builder.b();
                        ue1.c = saveAltIcon;
                    }
                    // The percentage is truncated, not rounded: a fraction of 0.456 gives (int)
                    // 45.6 = 45, so the text is "45% - " followed by the message.
                    String str10 = backupProgress != null
                            ? ((int) (backupProgress.fraction * 100.0f)) + "% - " + backupProgress.message
                            : "Backup all profiles and isolated session data";
                    boolean changed = composer.g(mutableState4) | composer.i(context) | composer.i(launcher) | composer.i(otherLauncher);
                    Object rememberedValue = composer.Q();
                    if (changed || rememberedValue == empty) {
                        // The SuspendAction of kind 16 takes otherLauncher first, then the state,
                        // context and launcher, which differs from the slot order.
                        SuspendAction suspendAction2 = new SuspendAction(otherLauncher, mutableState4, context, launcher, 16);
                        composer.l0(suspendAction2);
                        rememberedValue = suspendAction2;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    ComposeUtils.settingsRow(new SettingsItem(saveAltIcon, "Backup", str10, onClick), composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                // Reached for any caseId other than 0 to 9. It reads obj as a modifier and returns
                // a modifier instead of unit.
                t50 brush = (t50) this.first;
                ra2 fieldState = (ra2) this.third;
                wn4 textValue = (wn4) this.second;
                // selection is read from textValue.b once and used both in the condition and as
                // the wo4 range.
                long selection = textValue.b;
                r03 offsetMapping = (r03) this.fourth;
                jp2 modifier = (jp2) obj;
                sl1 composer = (sl1) obj2;
                ((Integer) obj3).getClass();
                composer.c0(-84507373);
                boolean booleanValue = (Boolean) composer.k(gj0.x);
                // The lq0 is rebuilt whenever the boolean read from gj0.x differs from the cached
                // one.
                boolean changed = composer.h(booleanValue);
                Object rememberedValue = composer.Q();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new lq0(booleanValue);
                    composer.l0(rememberedValue);
                }
                lq0 cursorState = (lq0) rememberedValue;
                // A solid brush with the value 16 draws nothing, so no cursor is needed.
                boolean drawsCursor = !(brush instanceof ad4 && ((ad4) brush).a == 16L);
                jp2 result = companion;
                // All four conditions must hold. If any fails, result stays companion, and the
                // incoming modifier is not part of the returned value.
                if ((Boolean) ((da2) (r25) composer.k(gj0.u)).c.getValue() && fieldState.b() && wo4.c(selection) && drawsCursor) {
                    composer.c0(-707487962);
                    xk text = textValue.a;
                    wo4 range = new wo4(selection);
                    boolean changedCursor = composer.i(cursorState);
                    Object rememberedValue2 = composer.Q();
                    if (changedCursor || rememberedValue2 == empty) {
                        rememberedValue2 = new LaunchedLambda(cursorState, null, 20);
                        composer.l0(rememberedValue2);
                    }
                    // iq3.i receives the text, the selection range and a LaunchedLambda of kind 20
                    // that captures cursorState.
                    iq3.i(text, range, (Function2) rememberedValue2, composer);
                    boolean changedDraw = composer.i(cursorState) | composer.i(offsetMapping) | composer.g(textValue) | composer.i(fieldState) | composer.g(brush);
                    Object rememberedValue3 = composer.Q();
                    if (changedDraw || rememberedValue3 == empty) {
                        // The DrawLambda captures five values and is rebuilt when any of them
                        // reports a change; pm2.t then combines it with modifier.
                        rememberedValue3 = new DrawLambda(cursorState, offsetMapping, textValue, fieldState, brush, 11);
                        composer.l0(rememberedValue3);
                    }
                    result = pm2.t(modifier, (Function1) rememberedValue3);
                    composer.q(false);
                } else {
                    composer.c0(-705473241);
                    composer.q(false);
                }
                // This last composer.q(false) runs on both paths, after each path's own c0 and
                // q(false) pair, matching the composer.c0 at the start of this branch.
                composer.q(false);
                return result;
            }
        }
    }
}
