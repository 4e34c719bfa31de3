/*
 * Draws one of many navigation destinations through a single Function4. The int fixed at
 * construction picks, inside invoke, which screen is drawn and which callback objects it gets.
 * Each branch takes the composer from the third argument and, where the screen needs an id, reads
 * it from the bundle that AppNavigator.argumentsOf builds from the untyped source and the
 * back-stack entry. It then fetches callback objects from the composer's remembered slots or
 * builds them, and calls the screen function. Variants 27 and 28 go to the two private helpers,
 * and every value outside 0 to 28 reaches the default branch.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Content of the navigation destinations. {@code variant} selects the destination; every callback
 * handed to a screen is remembered in the composer and rebuilt only when the navigation changes.
 */
public final class ComposableSwitchLambda implements kotlin.jvm.functions.Function4 {
    /**
     * Set once at construction and switched on by invoke. Values 0 through 26 have inline cases
     * and 27 and 28 call the private helpers. Any other int, 29 and negative numbers included,
     * draws the profile location screen of the default branch instead of failing.
     */
    public final int variant;
    /**
     * Captured by most callbacks built here and handed to changedInstance in those remember
     * blocks. Giving a later instance a different AppNavigation object therefore makes those
     * blocks build fresh callbacks on the next pass. Blocks keyed only on the entry ignore it.
     */
    public final AppNavigation navigation;

    /**
     * Both values are stored without checks. An out-of-range variant is not rejected here; it only
     * changes which branch of invoke runs.
     */
    public ComposableSwitchLambda(AppNavigation navigation, int variant) {
        this.variant = variant;
        this.navigation = navigation;
    }

    /**
     * Renders the app details destination. Nothing is drawn when the arguments bundle or its
     * "appId" string is missing, yet the result is still Unit.INSTANCE, so callers cannot
     * tell the two outcomes apart.
     */
    private final Object appDestination(Object source, Object backStackEntry, Object uiComposer, Object changedFlags) {
        Object scope = source;
        BackStackEntry entry = (BackStackEntry) backStackEntry;
        UiComposer composer = (UiComposer) uiComposer;
        // The source object is passed on untouched, and the cast of backStackEntry above throws
        // ClassCastException before this call if the second argument is not a BackStackEntry.
        BaseBundle bundle = AppNavigator.argumentsOf(scope, entry);
        kotlin.Unit done = Unit.INSTANCE;
        if (bundle != null) {
            String appId = bundle.getString("appId");
            if (appId != null) {
                AppNavigation navigation = this.navigation;
                // A block rebuilds when navigation is a different instance from the one stored on
                // the last pass, or when the slot still holds the EMPTY marker, as it does on the
                // first pass. Otherwise the stored lambda is reused, so the screen gets the same
                // callback object from pass to pass. This block sits inside both null checks, so
                // it only runs on passes where appId was found.
                boolean changed = composer.changedInstance(navigation);
                Object cached = composer.rememberedValue();
                if (changed || cached == Composer.EMPTY) {
                    // Case 0 uses NavigationCommandLambdas with the same number 7. The lambda
                    // classes are numbered independently, so equal numbers in different classes do
                    // not mean equal callbacks.
                    cached = new NavigationLambdas(navigation, 7);
                    composer.updateRememberedValue(cached);
                }
                ProfileScreens.appDetails(appId, (Function0) cached, composer, 0);
            }
        }
        return done;
    }

    /**
     * Renders the location picker for variant 28. Unlike appDestination it reads no bundle, so it
     * draws on every call. The two picked coordinates come from the entry's saved state. The
     * Double casts let a null value through, and a value of another type throws
     * ClassCastException.
     */
    private final Object locationPickerDestination(Object source, Object backStackEntry, Object uiComposer, Object changedFlags) {
        BackStackEntry entry = (BackStackEntry) backStackEntry;
        UiComposer composer = (UiComposer) uiComposer;
        // Coordinates picked on another screen arrive through the saved state of this entry.
        ObservedState pickedLat = StateFlows.collectState(entry.savedState().stateFlow("picked_lat"), composer);
        ObservedState pickedLon = StateFlows.collectState(entry.savedState().stateFlow("picked_lon"), composer);
        // The values are read after both collectState calls, so both flows are collected on every
        // pass before any callback is fetched.
        Double lat = (Double) pickedLat.getValue();
        Double lon = (Double) pickedLon.getValue();
        AppNavigation navigation = this.navigation;
        // The three blocks keyed on navigation build two NavigationCommandLambdas, numbered 24 and
        // 25, and one ActionHandler numbered 4. A new navigation instance rebuilds all three
        // together on the same pass.
        boolean changed = composer.changedInstance(navigation);
        Object cached = composer.rememberedValue();
        EmptyMarker empty = Composer.EMPTY;
        if (changed || cached == empty) {
            cached = new NavigationCommandLambdas(navigation, 24);
            composer.updateRememberedValue(cached);
        }
        Function0 first = (Function0) cached;
        boolean changed2 = composer.changedInstance(navigation);
        Object cached2 = composer.rememberedValue();
        if (changed2 || cached2 == empty) {
            cached2 = new NavigationCommandLambdas(navigation, 25);
            composer.updateRememberedValue(cached2);
        }
        Function0 second = (Function0) cached2;
        boolean changed3 = composer.changedInstance(navigation);
        Object cached3 = composer.rememberedValue();
        if (changed3 || cached3 == empty) {
            cached3 = new ActionHandler(navigation, 4);
            composer.updateRememberedValue(cached3);
        }
        Function2 pairAction = (Function2) cached3;
        // Keyed on the entry, not on navigation. EntryResultLambdas captures the entry, so a new
        // back-stack entry rebuilds this callback even while navigation stays the same instance.
        boolean changed4 = composer.changedInstance(entry);
        Object cached4 = composer.rememberedValue();
        if (changed4 || cached4 == empty) {
            cached4 = new EntryResultLambdas(entry, 0);
            composer.updateRememberedValue(cached4);
        }
        // lat and lon go in first, then the two Function0 callbacks, the Function2 and finally the
        // entry callback. The screen gets null coordinates unchanged if nothing has been stored
        // under the keys yet.
        ProfileScreens.locationPicker(lat, lon, first, second, pairAction, (Function0) cached4, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Renders the destination picked by variant. source, backStackEntry and uiComposer are cast to
     * BundleSource, BackStackEntry and UiComposer where a case needs them; a wrong type throws
     * ClassCastException. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object source, Object backStackEntry, Object uiComposer, Object changedFlags) {
        // The variant, the EMPTY marker, the Unit result and navigation are read once here and
        // shared by every branch.
        int variant = this.variant;
        EmptyMarker empty = Composer.EMPTY;
        kotlin.Unit done = Unit.INSTANCE;
        AppNavigation navigation = this.navigation;
        // Every case block ends in a return, so no branch falls through into the next even though
        // none uses break.
        switch (variant) {
            case 0:
                {
                    // The hub destination needs no arguments bundle, so the source and entry
                    // arguments go unread. It builds eight NavigationCommandLambdas numbered 4
                    // through 11, each in its own block keyed on navigation.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    // On the first pass all eight slots hold EMPTY and eight objects are built. On
                    // a later pass with the same navigation instance all eight are reused. With a
                    // new instance all eight are rebuilt, because each block checks navigation on
                    // its own.
                    if (changed || cached == empty) {
                        cached = new NavigationCommandLambdas(navigation, 4);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 first = (Function0) cached;
                    boolean changed2 = composer.changedInstance(navigation);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new NavigationCommandLambdas(navigation, 5);
                        composer.updateRememberedValue(cached2);
                    }
                    Function0 second = (Function0) cached2;
                    boolean changed3 = composer.changedInstance(navigation);
                    Object cached3 = composer.rememberedValue();
                    if (changed3 || cached3 == empty) {
                        cached3 = new NavigationCommandLambdas(navigation, 6);
                        composer.updateRememberedValue(cached3);
                    }
                    Function0 third = (Function0) cached3;
                    boolean changed4 = composer.changedInstance(navigation);
                    Object cached4 = composer.rememberedValue();
                    if (changed4 || cached4 == empty) {
                        cached4 = new NavigationCommandLambdas(navigation, 7);
                        composer.updateRememberedValue(cached4);
                    }
                    Function0 fourth = (Function0) cached4;
                    boolean changed5 = composer.changedInstance(navigation);
                    Object cached5 = composer.rememberedValue();
                    if (changed5 || cached5 == empty) {
                        cached5 = new NavigationCommandLambdas(navigation, 8);
                        composer.updateRememberedValue(cached5);
                    }
                    Function0 fifth = (Function0) cached5;
                    boolean changed6 = composer.changedInstance(navigation);
                    Object cached6 = composer.rememberedValue();
                    if (changed6 || cached6 == empty) {
                        cached6 = new NavigationCommandLambdas(navigation, 9);
                        composer.updateRememberedValue(cached6);
                    }
                    Function0 sixth = (Function0) cached6;
                    boolean changed7 = composer.changedInstance(navigation);
                    Object cached7 = composer.rememberedValue();
                    if (changed7 || cached7 == empty) {
                        cached7 = new NavigationCommandLambdas(navigation, 10);
                        composer.updateRememberedValue(cached7);
                    }
                    Function0 seventh = (Function0) cached7;
                    boolean changed8 = composer.changedInstance(navigation);
                    Object cached8 = composer.rememberedValue();
                    if (changed8 || cached8 == empty) {
                        cached8 = new NavigationCommandLambdas(navigation, 11);
                        composer.updateRememberedValue(cached8);
                    }
                    // The eight callbacks are passed in the order they were remembered. Swapping
                    // two arguments hands the screen each other's action without any type error,
                    // because all of them are Function0.
                    HubScreen.show(first, second, third, fourth, fifth, sixth, seventh, (Function0) cached8, composer, 0);
                    return done;
                }
            case 1:
                {
                    // CoherenceScreen takes the leading 0 first and the composer last. Cases 15
                    // and 18 call their screens the same way, while most other screens take the
                    // composer followed by 0.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // The Function0 comes from NavigationLambdas and the Function1 from
                        // NavigationResultLambdas, so the screen gets one plain action and one
                        // that takes a value.
                        cached = new NavigationLambdas(navigation, 22);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    boolean changed2 = composer.changedInstance(navigation);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new NavigationResultLambdas(navigation, 18);
                        composer.updateRememberedValue(cached2);
                    }
                    DiagnosisScreenKt.CoherenceScreen(0, action, (Function1) cached2, composer);
                    return done;
                }
            case 2:
                {
                    // This and the other one-callback cases (3, 5, 6, 8, 10 to 14 and 24) share
                    // one shape. A single object keyed on navigation is cast to the type the
                    // screen expects and passed with the composer and 0.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationLambdas(navigation, 1);
                        composer.updateRememberedValue(cached);
                    }
                    CommonScreens.showPrimary((Function0) cached, composer, 0);
                    return done;
                }
            case 3:
                {
                    // NavigationHandlerLambdas is a third numbered family, used here with 8. Only
                    // the class and number together identify a callback.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationHandlerLambdas(navigation, 8);
                        composer.updateRememberedValue(cached);
                    }
                    InfoScreen.show((Function0) cached, composer, 0);
                    return done;
                }
            case 4:
                {
                    UiComposer composer = (UiComposer) uiComposer;
                    // The Android Context is read from the LocalContext composition local via
                    // consume. It is needed only as a key and a capture for the third callback
                    // below.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // The coroutine scope is remembered with no key check. It is created on the
                    // first pass, when the slot holds EMPTY, and the same scope is reused on every
                    // later pass, even after navigation changes.
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        cached = CommonScreens.createScope(composer);
                        composer.updateRememberedValue(cached);
                    }
                    kotlinx.coroutines.CoroutineScope uiScope = (kotlinx.coroutines.CoroutineScope) cached;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached2 = composer.rememberedValue();
                    if (changed || cached2 == empty) {
                        cached2 = new NavigationLambdas(navigation, 20);
                        composer.updateRememberedValue(cached2);
                    }
                    // NavigationLambdas 20 and 21 become the two Function0 arguments of Copy.show,
                    // in that order.
                    Function0 first = (Function0) cached2;
                    boolean changed2 = composer.changedInstance(navigation);
                    Object cached3 = composer.rememberedValue();
                    if (changed2 || cached3 == empty) {
                        cached3 = new NavigationLambdas(navigation, 21);
                        composer.updateRememberedValue(cached3);
                    }
                    Function0 second = (Function0) cached3;
                    // The non-short-circuit | makes all three changedInstance checks run on every
                    // pass, so each one keeps its stored value up to date. The lambda is rebuilt
                    // when any of navigation, the scope or the context is a new instance.
                    boolean changed3 = composer.changedInstance(navigation) | composer.changedInstance(uiScope) | composer.changedInstance(context);
                    Object cached4 = composer.rememberedValue();
                    if (changed3 || cached4 == empty) {
                        // ScopedContextLambda takes its number first and then the scope,
                        // navigation and context. This argument order differs from the other
                        // lambda classes, which take navigation first.
                        cached4 = new ScopedContextLambda(5, uiScope, navigation, context);
                        composer.updateRememberedValue(cached4);
                    }
                    Copy.show(first, second, (Function1) cached4, composer, 0);
                    return done;
                }
            case 5:
                {
                    // Same shape as case 2, with NavigationLambdas 6 and showSecondary in place of
                    // 1 and showPrimary.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationLambdas(navigation, 6);
                        composer.updateRememberedValue(cached);
                    }
                    CommonScreens.showSecondary((Function0) cached, composer, 0);
                    return done;
                }
            case 6:
                {
                    // NavigationHandlerLambdas 3 passed as the only action of DetailScreen.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationHandlerLambdas(navigation, 3);
                        composer.updateRememberedValue(cached);
                    }
                    DetailScreen.show((Function0) cached, composer, 0);
                    return done;
                }
            case 7:
                {
                    // Seven Function0 callbacks: NavigationLambdas 24 to 29 and then
                    // NavigationCommandLambdas 0 last. All share one type, so their positions in
                    // the MenuScreen.show call are checked only by order.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationLambdas(navigation, 24);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 first = (Function0) cached;
                    boolean changed2 = composer.changedInstance(navigation);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new NavigationLambdas(navigation, 25);
                        composer.updateRememberedValue(cached2);
                    }
                    Function0 second = (Function0) cached2;
                    boolean changed3 = composer.changedInstance(navigation);
                    Object cached3 = composer.rememberedValue();
                    if (changed3 || cached3 == empty) {
                        cached3 = new NavigationLambdas(navigation, 26);
                        composer.updateRememberedValue(cached3);
                    }
                    Function0 third = (Function0) cached3;
                    boolean changed4 = composer.changedInstance(navigation);
                    Object cached4 = composer.rememberedValue();
                    if (changed4 || cached4 == empty) {
                        cached4 = new NavigationLambdas(navigation, 27);
                        composer.updateRememberedValue(cached4);
                    }
                    Function0 fourth = (Function0) cached4;
                    boolean changed5 = composer.changedInstance(navigation);
                    Object cached5 = composer.rememberedValue();
                    if (changed5 || cached5 == empty) {
                        cached5 = new NavigationLambdas(navigation, 28);
                        composer.updateRememberedValue(cached5);
                    }
                    Function0 fifth = (Function0) cached5;
                    boolean changed6 = composer.changedInstance(navigation);
                    Object cached6 = composer.rememberedValue();
                    if (changed6 || cached6 == empty) {
                        cached6 = new NavigationLambdas(navigation, 29);
                        composer.updateRememberedValue(cached6);
                    }
                    Function0 sixth = (Function0) cached6;
                    boolean changed7 = composer.changedInstance(navigation);
                    Object cached7 = composer.rememberedValue();
                    if (changed7 || cached7 == empty) {
                        cached7 = new NavigationCommandLambdas(navigation, 0);
                        composer.updateRememberedValue(cached7);
                    }
                    MenuScreen.show(first, second, third, fourth, fifth, sixth, (Function0) cached7, composer, 0);
                    return done;
                }
            case 8:
                {
                    // NavigationCommandLambdas 21 as the single action for the analytics screen.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationCommandLambdas(navigation, 21);
                        composer.updateRememberedValue(cached);
                    }
                    AnalyticsUi.show((Function0) cached, composer, 0);
                    return done;
                }
            case 9:
                {
                    // The editor callbacks alternate types, a Function1, two Function0 and another
                    // Function1. This matches the parameter order of EditorScreen.show, so a swap
                    // across types would fail to compile.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationResultLambdas(navigation, 0);
                        composer.updateRememberedValue(cached);
                    }
                    // NavigationResultLambdas 0 here and 1 for the last argument; the two
                    // Function0 values come from NavigationLambdas 2 and 3.
                    Function1 firstResult = (Function1) cached;
                    boolean changed2 = composer.changedInstance(navigation);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new NavigationLambdas(navigation, 2);
                        composer.updateRememberedValue(cached2);
                    }
                    Function0 first = (Function0) cached2;
                    boolean changed3 = composer.changedInstance(navigation);
                    Object cached3 = composer.rememberedValue();
                    if (changed3 || cached3 == empty) {
                        cached3 = new NavigationLambdas(navigation, 3);
                        composer.updateRememberedValue(cached3);
                    }
                    Function0 second = (Function0) cached3;
                    boolean changed4 = composer.changedInstance(navigation);
                    Object cached4 = composer.rememberedValue();
                    if (changed4 || cached4 == empty) {
                        cached4 = new NavigationResultLambdas(navigation, 1);
                        composer.updateRememberedValue(cached4);
                    }
                    EditorScreen.show(firstResult, first, second, (Function1) cached4, composer, 0);
                    return done;
                }
            case 10:
                {
                    // NavigationCommandLambdas 23, keyed on navigation, as the only StatusScreen
                    // action.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationCommandLambdas(navigation, 23);
                        composer.updateRememberedValue(cached);
                    }
                    StatusScreen.show((Function0) cached, composer, 0);
                    return done;
                }
            case 11:
                {
                    // NavigationLambdas 10 as the single HelpScreen action.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationLambdas(navigation, 10);
                        composer.updateRememberedValue(cached);
                    }
                    HelpScreen.show((Function0) cached, composer, 0);
                    return done;
                }
            case 12:
                {
                    // NavigationCommandLambdas 22 as the single NoticeScreen action.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationCommandLambdas(navigation, 22);
                        composer.updateRememberedValue(cached);
                    }
                    NoticeScreen.show((Function0) cached, composer, 0);
                    return done;
                }
            case 13:
                {
                    // NavigationCommandLambdas 18 passed to showUvLab; like the other one-callback
                    // cases, no bundle is read.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationCommandLambdas(navigation, 18);
                        composer.updateRememberedValue(cached);
                    }
                    UvDeviceScreen.showUvLab((Function0) cached, composer, 0);
                    return done;
                }
            case 14:
                {
                    // NavigationCommandLambdas 17 as the only OptionsScreen action.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationCommandLambdas(navigation, 17);
                        composer.updateRememberedValue(cached);
                    }
                    OptionsScreen.show((Function0) cached, composer, 0);
                    return done;
                }
            case 15:
                {
                    // Same call shape as case 1: 0 first, then a Function0 from
                    // NavigationCommandLambdas 14 and a Function1 from NavigationResultLambdas 22,
                    // and the composer last.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationCommandLambdas(navigation, 14);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    boolean changed2 = composer.changedInstance(navigation);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new NavigationResultLambdas(navigation, 22);
                        composer.updateRememberedValue(cached2);
                    }
                    ChoiceScreen.show(0, action, (Function1) cached2, composer);
                    return done;
                }
            case 16:
                {
                    // Unlike cases 21 to 23, a missing bundle or a missing appId does not skip the
                    // screen here. AppEditScreen is drawn on every pass.
                    Object scope = source;
                    BackStackEntry entry = (BackStackEntry) backStackEntry;
                    UiComposer composer = (UiComposer) uiComposer;
                    BaseBundle bundle = AppNavigator.argumentsOf(scope, entry);
                    String appId;
                    if (bundle != null) {
                        appId = bundle.getString("appId");
                    } else {
                        appId = null;
                    }
                    // A null appId, from either a null bundle or an absent key, becomes an empty
                    // string, so the screen never gets null.
                    String safeAppId = appId == null ? "" : appId;
                    // Five blocks, built in the order NavigationCommandLambdas 19,
                    // NavigationResultLambdas 23 and 24, NavigationCommandLambdas 20 and
                    // NavigationResultLambdas 25. That order matches the argument order of
                    // AppEditScreen.show.
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationCommandLambdas(navigation, 19);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 first = (Function0) cached;
                    boolean changed2 = composer.changedInstance(navigation);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new NavigationResultLambdas(navigation, 23);
                        composer.updateRememberedValue(cached2);
                    }
                    Function1 firstResult = (Function1) cached2;
                    boolean changed3 = composer.changedInstance(navigation);
                    Object cached3 = composer.rememberedValue();
                    if (changed3 || cached3 == empty) {
                        cached3 = new NavigationResultLambdas(navigation, 24);
                        composer.updateRememberedValue(cached3);
                    }
                    Function1 secondResult = (Function1) cached3;
                    boolean changed4 = composer.changedInstance(navigation);
                    Object cached4 = composer.rememberedValue();
                    if (changed4 || cached4 == empty) {
                        cached4 = new NavigationCommandLambdas(navigation, 20);
                        composer.updateRememberedValue(cached4);
                    }
                    Function0 second = (Function0) cached4;
                    boolean changed5 = composer.changedInstance(navigation);
                    Object cached5 = composer.rememberedValue();
                    if (changed5 || cached5 == empty) {
                        cached5 = new NavigationResultLambdas(navigation, 25);
                        composer.updateRememberedValue(cached5);
                    }
                    AppEditScreen.show(safeAppId, first, firstResult, secondResult, second, (Function1) cached5, composer, 0);
                    return done;
                }
            case 17:
                {
                    Object scope = source;
                    BackStackEntry entry = (BackStackEntry) backStackEntry;
                    UiComposer composer = (UiComposer) uiComposer;
                    BaseBundle bundle = AppNavigator.argumentsOf(scope, entry);
                    // Only a null bundle skips this destination, and then no remember block runs
                    // on that pass.
                    if (bundle != null) {
                        // BaseBundle.getLong returns 0 when the key is absent, so a bundle without
                        // profileId still draws the screen, with profile id 0.
                        long profileId = bundle.getLong("profileId");
                        // Fourteen blocks keyed on navigation. NavigationLambdas 4 and 5 are the
                        // two Function0 values. NavigationResultLambdas 6 through 13 and then 2
                        // through 5 are the twelve Function1 values, placed so the second
                        // Function0 sits between result2 and result3.
                        boolean changed = composer.changedInstance(navigation);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == empty) {
                            cached = new NavigationLambdas(navigation, 4);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 first = (Function0) cached;
                        boolean changed2 = composer.changedInstance(navigation);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            cached2 = new NavigationResultLambdas(navigation, 6);
                            composer.updateRememberedValue(cached2);
                        }
                        Function1 result1 = (Function1) cached2;
                        boolean changed3 = composer.changedInstance(navigation);
                        Object cached3 = composer.rememberedValue();
                        if (changed3 || cached3 == empty) {
                            cached3 = new NavigationResultLambdas(navigation, 7);
                            composer.updateRememberedValue(cached3);
                        }
                        Function1 result2 = (Function1) cached3;
                        boolean changed4 = composer.changedInstance(navigation);
                        Object cached4 = composer.rememberedValue();
                        if (changed4 || cached4 == empty) {
                            cached4 = new NavigationLambdas(navigation, 5);
                            composer.updateRememberedValue(cached4);
                        }
                        Function0 second = (Function0) cached4;
                        boolean changed5 = composer.changedInstance(navigation);
                        Object cached5 = composer.rememberedValue();
                        if (changed5 || cached5 == empty) {
                            cached5 = new NavigationResultLambdas(navigation, 8);
                            composer.updateRememberedValue(cached5);
                        }
                        Function1 result3 = (Function1) cached5;
                        boolean changed6 = composer.changedInstance(navigation);
                        Object cached6 = composer.rememberedValue();
                        if (changed6 || cached6 == empty) {
                            cached6 = new NavigationResultLambdas(navigation, 9);
                            composer.updateRememberedValue(cached6);
                        }
                        Function1 result4 = (Function1) cached6;
                        boolean changed7 = composer.changedInstance(navigation);
                        Object cached7 = composer.rememberedValue();
                        if (changed7 || cached7 == empty) {
                            cached7 = new NavigationResultLambdas(navigation, 10);
                            composer.updateRememberedValue(cached7);
                        }
                        Function1 result5 = (Function1) cached7;
                        boolean changed8 = composer.changedInstance(navigation);
                        Object cached8 = composer.rememberedValue();
                        if (changed8 || cached8 == empty) {
                            cached8 = new NavigationResultLambdas(navigation, 11);
                            composer.updateRememberedValue(cached8);
                        }
                        Function1 result6 = (Function1) cached8;
                        boolean changed9 = composer.changedInstance(navigation);
                        Object cached9 = composer.rememberedValue();
                        if (changed9 || cached9 == empty) {
                            cached9 = new NavigationResultLambdas(navigation, 12);
                            composer.updateRememberedValue(cached9);
                        }
                        Function1 result7 = (Function1) cached9;
                        boolean changed10 = composer.changedInstance(navigation);
                        Object cached10 = composer.rememberedValue();
                        if (changed10 || cached10 == empty) {
                            cached10 = new NavigationResultLambdas(navigation, 13);
                            composer.updateRememberedValue(cached10);
                        }
                        Function1 result8 = (Function1) cached10;
                        boolean changed11 = composer.changedInstance(navigation);
                        Object cached11 = composer.rememberedValue();
                        if (changed11 || cached11 == empty) {
                            cached11 = new NavigationResultLambdas(navigation, 2);
                            composer.updateRememberedValue(cached11);
                        }
                        Function1 result9 = (Function1) cached11;
                        boolean changed12 = composer.changedInstance(navigation);
                        Object cached12 = composer.rememberedValue();
                        if (changed12 || cached12 == empty) {
                            cached12 = new NavigationResultLambdas(navigation, 3);
                            composer.updateRememberedValue(cached12);
                        }
                        Function1 result10 = (Function1) cached12;
                        boolean changed13 = composer.changedInstance(navigation);
                        Object cached13 = composer.rememberedValue();
                        if (changed13 || cached13 == empty) {
                            cached13 = new NavigationResultLambdas(navigation, 4);
                            composer.updateRememberedValue(cached13);
                        }
                        Function1 result11 = (Function1) cached13;
                        boolean changed14 = composer.changedInstance(navigation);
                        Object cached14 = composer.rememberedValue();
                        if (changed14 || cached14 == empty) {
                            cached14 = new NavigationResultLambdas(navigation, 5);
                            composer.updateRememberedValue(cached14);
                        }
                        // Fourteen callbacks of two types, passed in remember order. Neighbouring
                        // Function1 arguments can be swapped without a compile error but
                        // with different behaviour.
                        ProfileScreens.profileDetails(profileId, first, result1, result2, second, result3, result4, result5, result6, result7, result8, result9, result10, result11, (Function1) cached14, composer, 0);
                    }
                    return done;
                }
            case 18:
                {
                    // The list destination, with one Function1 from NavigationResultLambdas 27 and
                    // one Function0 from NavigationCommandLambdas 26.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationResultLambdas(navigation, 27);
                        composer.updateRememberedValue(cached);
                    }
                    // Remembered first but passed after the Function0 below. The slot order
                    // follows the remember blocks, not the parameter order, so moving the blocks
                    // to match the call would swap the slots.
                    Function1 resultAction = (Function1) cached;
                    boolean changed2 = composer.changedInstance(navigation);
                    Object cached2 = composer.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new NavigationCommandLambdas(navigation, 26);
                        composer.updateRememberedValue(cached2);
                    }
                    // showList takes 0 first and the composer last, as in cases 1 and 15.
                    AppScreens.showList(0, (Function0) cached2, resultAction, composer);
                    return done;
                }
            case 19:
                {
                    Object scope = source;
                    BackStackEntry entry = (BackStackEntry) backStackEntry;
                    UiComposer composer = (UiComposer) uiComposer;
                    BaseBundle bundle = AppNavigator.argumentsOf(scope, entry);
                    // Guarded like case 17: a null bundle draws nothing, and a bundle without
                    // profileId draws the summary for profile 0.
                    if (bundle != null) {
                        long profileId = bundle.getLong("profileId");
                        // NavigationHandlerLambdas 4 and 5 are the two Function0 actions, passed
                        // in the order they were built.
                        boolean changed = composer.changedInstance(navigation);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == empty) {
                            cached = new NavigationHandlerLambdas(navigation, 4);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 action = (Function0) cached;
                        boolean changed2 = composer.changedInstance(navigation);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            cached2 = new NavigationHandlerLambdas(navigation, 5);
                            composer.updateRememberedValue(cached2);
                        }
                        ProfileSummaryScreen.show(profileId, action, (Function0) cached2, composer, 0);
                    }
                    return done;
                }
            case 20:
                {
                    Object scope = source;
                    BackStackEntry entry = (BackStackEntry) backStackEntry;
                    UiComposer composer = (UiComposer) uiComposer;
                    BaseBundle bundle = AppNavigator.argumentsOf(scope, entry);
                    // Same bundle guard and getLong default of 0 as cases 17 and 19.
                    if (bundle != null) {
                        long profileId = bundle.getLong("profileId");
                        // Clear.show gets a Function0 from NavigationHandlerLambdas 1 and a
                        // Function1 from NavigationResultLambdas 29.
                        boolean changed = composer.changedInstance(navigation);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == empty) {
                            cached = new NavigationHandlerLambdas(navigation, 1);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 action = (Function0) cached;
                        boolean changed2 = composer.changedInstance(navigation);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            cached2 = new NavigationResultLambdas(navigation, 29);
                            composer.updateRememberedValue(cached2);
                        }
                        Clear.show(profileId, action, (Function1) cached2, composer, 0);
                    }
                    return done;
                }
            case 21:
                {
                    Object scope = source;
                    BackStackEntry entry = (BackStackEntry) backStackEntry;
                    UiComposer composer = (UiComposer) uiComposer;
                    BaseBundle bundle = AppNavigator.argumentsOf(scope, entry);
                    // Nothing is drawn unless the bundle exists and holds an appId string, the
                    // same two checks as appDestination. The return value is the same Unit either
                    // way.
                    if (bundle != null) {
                        String appId = bundle.getString("appId");
                        if (appId != null) {
                            // NavigationCommandLambdas 13, built only on passes where both checks
                            // succeed.
                            boolean changed = composer.changedInstance(navigation);
                            Object cached = composer.rememberedValue();
                            if (changed || cached == empty) {
                                cached = new NavigationCommandLambdas(navigation, 13);
                                composer.updateRememberedValue(cached);
                            }
                            CommonScreens.showApp(appId, (Function0) cached, composer, 0);
                        }
                    }
                    return done;
                }
            case 22:
                {
                    Object scope = source;
                    BackStackEntry entry = (BackStackEntry) backStackEntry;
                    UiComposer composer = (UiComposer) uiComposer;
                    BaseBundle bundle = AppNavigator.argumentsOf(scope, entry);
                    // Same guards as case 21. Only the callback, NavigationCommandLambdas 29, and
                    // the screen, AppScreens.showApp, differ.
                    if (bundle != null) {
                        String appId = bundle.getString("appId");
                        if (appId != null) {
                            boolean changed = composer.changedInstance(navigation);
                            Object cached = composer.rememberedValue();
                            if (changed || cached == empty) {
                                cached = new NavigationCommandLambdas(navigation, 29);
                                composer.updateRememberedValue(cached);
                            }
                            AppScreens.showApp(appId, (Function0) cached, composer, 0);
                        }
                    }
                    return done;
                }
            case 23:
                {
                    Object scope = source;
                    BackStackEntry entry = (BackStackEntry) backStackEntry;
                    UiComposer composer = (UiComposer) uiComposer;
                    BaseBundle bundle = AppNavigator.argumentsOf(scope, entry);
                    // Same bundle and appId guards as cases 21 and 22.
                    if (bundle != null) {
                        String appId = bundle.getString("appId");
                        if (appId != null) {
                            boolean changed = composer.changedInstance(navigation);
                            Object cached = composer.rememberedValue();
                            if (changed || cached == empty) {
                                cached = new NavigationHandlerLambdas(navigation, 0);
                                composer.updateRememberedValue(cached);
                            }
                            Function0 action = (Function0) cached;
                            boolean changed2 = composer.changedInstance(navigation);
                            Object cached2 = composer.rememberedValue();
                            if (changed2 || cached2 == empty) {
                                cached2 = new ActionHandler(navigation, 6);
                                composer.updateRememberedValue(cached2);
                            }
                            // Two Function2 handlers, ActionHandler 6 and 7, sit between a
                            // Function0 and a Function1. Both have the same type, so swapping them
                            // in the call would still compile.
                            Function2 firstPair = (Function2) cached2;
                            boolean changed3 = composer.changedInstance(navigation);
                            Object cached3 = composer.rememberedValue();
                            if (changed3 || cached3 == empty) {
                                cached3 = new ActionHandler(navigation, 7);
                                composer.updateRememberedValue(cached3);
                            }
                            Function2 secondPair = (Function2) cached3;
                            boolean changed4 = composer.changedInstance(navigation);
                            Object cached4 = composer.rememberedValue();
                            if (changed4 || cached4 == empty) {
                                cached4 = new NavigationResultLambdas(navigation, 28);
                                composer.updateRememberedValue(cached4);
                            }
                            AppSettingsScreen.show(appId, action, firstPair, secondPair, (Function1) cached4, composer, 0);
                        }
                    }
                    return done;
                }
            case 24:
                {
                    // The only one-callback case whose callback is a Function1
                    // (NavigationResultLambdas 26) rather than a Function0.
                    UiComposer composer = (UiComposer) uiComposer;
                    boolean changed = composer.changedInstance(navigation);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavigationResultLambdas(navigation, 26);
                        composer.updateRememberedValue(cached);
                    }
                    CreateScreen.show((Function1) cached, composer, 0);
                    return done;
                }
            case 25:
                {
                    Object scope = source;
                    BackStackEntry entry = (BackStackEntry) backStackEntry;
                    UiComposer composer = (UiComposer) uiComposer;
                    BaseBundle bundle = AppNavigator.argumentsOf(scope, entry);
                    // appId comes from the bundle that argumentsOf returns, but scriptId comes
                    // from entry.arguments(), a second bundle read straight from the entry. All
                    // four null checks must pass before any block runs or the screen is drawn.
                    if (bundle != null) {
                        String appId = bundle.getString("appId");
                        if (appId != null) {
                            BaseBundle arguments = entry.arguments();
                            if (arguments != null) {
                                String scriptId = arguments.getString("scriptId");
                                if (scriptId != null) {
                                    // Two Function0 callbacks from NavigationCommandLambdas 27 and
                                    // 28, then a Function2 from ActionHandler 5, in the order
                                    // ScriptScreen.show takes them.
                                    boolean changed = composer.changedInstance(navigation);
                                    Object cached = composer.rememberedValue();
                                    if (changed || cached == empty) {
                                        cached = new NavigationCommandLambdas(navigation, 27);
                                        composer.updateRememberedValue(cached);
                                    }
                                    Function0 first = (Function0) cached;
                                    boolean changed2 = composer.changedInstance(navigation);
                                    Object cached2 = composer.rememberedValue();
                                    if (changed2 || cached2 == empty) {
                                        cached2 = new NavigationCommandLambdas(navigation, 28);
                                        composer.updateRememberedValue(cached2);
                                    }
                                    Function0 second = (Function0) cached2;
                                    boolean changed3 = composer.changedInstance(navigation);
                                    Object cached3 = composer.rememberedValue();
                                    if (changed3 || cached3 == empty) {
                                        cached3 = new ActionHandler(navigation, 5);
                                        composer.updateRememberedValue(cached3);
                                    }
                                    ScriptScreen.show(appId, scriptId, first, second, (Function2) cached3, composer, 0);
                                }
                            }
                        }
                    }
                    return done;
                }
            case 26:
                {
                    Object scope = source;
                    BackStackEntry entry = (BackStackEntry) backStackEntry;
                    UiComposer composer = (UiComposer) uiComposer;
                    BaseBundle bundle = AppNavigator.argumentsOf(scope, entry);
                    // Same four guards as case 25, reading appId through argumentsOf and scriptId
                    // from entry.arguments().
                    if (bundle != null) {
                        String appId = bundle.getString("appId");
                        if (appId != null) {
                            BaseBundle arguments = entry.arguments();
                            if (arguments != null) {
                                String scriptId = arguments.getString("scriptId");
                                if (scriptId != null) {
                                    boolean changed = composer.changedInstance(navigation);
                                    Object cached = composer.rememberedValue();
                                    if (changed || cached == empty) {
                                        cached = new NavigationLambdas(navigation, 23);
                                        composer.updateRememberedValue(cached);
                                    }
                                    Function0 action = (Function0) cached;
                                    // CapturedPairLambda captures both ids, so they join the key.
                                    // Opening another script of the same app rebuilds it even with
                                    // the same navigation. The non-short-circuit | runs all three
                                    // checks on every pass, so each one keeps its stored value up
                                    // to date.
                                    boolean changed2 = composer.changedInstance(navigation) | composer.changed(appId) | composer.changed(scriptId);
                                    Object cached2 = composer.rememberedValue();
                                    if (changed2 || cached2 == empty) {
                                        cached2 = new CapturedPairLambda(navigation, appId, scriptId, 9);
                                        composer.updateRememberedValue(cached2);
                                    }
                                    // null fills the parameter after the two callbacks, and the
                                    // trailing 0 follows the composer as in the other show calls.
                                    ShellScriptEditor.ShowEditor(appId, scriptId, action, (Function0) cached2, null, composer, 0);
                                }
                            }
                        }
                    }
                    return done;
                }
            // Both helpers get all four arguments unchanged, and their Unit result is returned
            // directly.
            case 27:
                return appDestination(source, backStackEntry, uiComposer, changedFlags);
            case 28:
                return locationPickerDestination(source, backStackEntry, uiComposer, changedFlags);
            // Reached for 29 and for every value outside 0 to 28. It combines a profile id from
            // the bundle with the picked_lat and picked_lon saved-state keys that
            // locationPickerDestination also reads.
            default:
                {
                    Object scope = source;
                    BackStackEntry entry = (BackStackEntry) backStackEntry;
                    UiComposer composer = (UiComposer) uiComposer;
                    BaseBundle bundle = AppNavigator.argumentsOf(scope, entry);
                    // The state collection and every block sit inside this check, so a null bundle
                    // means nothing is collected or drawn on that pass. As in case 17, a missing
                    // profileId reads as 0.
                    if (bundle != null) {
                        long profileId = bundle.getLong("profileId");
                        ObservedState pickedLat = StateFlows.collectState(entry.savedState().stateFlow("picked_lat"), composer);
                        ObservedState pickedLon = StateFlows.collectState(entry.savedState().stateFlow("picked_lon"), composer);
                        boolean changed = composer.changedInstance(navigation);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == empty) {
                            // NavigationHandlerLambdas 6 and 7 give the first two Function0
                            // callbacks.
                            cached = new NavigationHandlerLambdas(navigation, 6);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 first = (Function0) cached;
                        boolean changed2 = composer.changedInstance(navigation);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            cached2 = new NavigationHandlerLambdas(navigation, 7);
                            composer.updateRememberedValue(cached2);
                        }
                        Function0 second = (Function0) cached2;
                        // CapturedLongLambda captures profileId, so the key adds
                        // changedLong(profileId) to the navigation check. Moving from profile 3 to
                        // profile 4 rebuilds it even when navigation is the same instance.
                        boolean changed3 = composer.changedInstance(navigation) | composer.changedLong(profileId);
                        Object cached3 = composer.rememberedValue();
                        if (changed3 || cached3 == empty) {
                            cached3 = new CapturedLongLambda(navigation, profileId, 1);
                            composer.updateRememberedValue(cached3);
                        }
                        Function0 third = (Function0) cached3;
                        // Here the coordinates are read after the navigation blocks, while
                        // locationPickerDestination reads them before its blocks. In both places
                        // the casts pass null through.
                        Double lat = (Double) pickedLat.getValue();
                        Double lon = (Double) pickedLon.getValue();
                        // Keyed on the entry, like the entry callback in
                        // locationPickerDestination, but built from EntryResultLambdas with 1
                        // instead of 0.
                        boolean changed4 = composer.changedInstance(entry);
                        Object cached4 = composer.rememberedValue();
                        if (changed4 || cached4 == empty) {
                            cached4 = new EntryResultLambdas(entry, 1);
                            composer.updateRememberedValue(cached4);
                        }
                        // The screen gets the profile id, three actions, the two nullable
                        // coordinates and the entry callback, in that order.
                        ProfileLocationScreen.show(profileId, first, second, third, lat, lon, (Function0) cached4, composer, 0);
                    }
                    return done;
                }
        }
    }
}
