/*
 * Builds a fixed list of five bottom-bar tabs, building the history and settings vector icons only
 * when their static caches are still empty, and renders the home screen through HomeContent.
 * HomeContent reads the application from the current Context and collects the onboarding and
 * browser preferences and the navigator's current entry. From these it works out the selected tab
 * route, drops the browser tab when the browser preference is off, and picks the start route. It
 * passes all of these to SettingsContentLambda under a composition local holding a navigator
 * callback. Until the onboarding value first arrives, it renders nothing.
 */
package unnamed;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

public abstract class NavigationTabs {

    /**
     * The ordered list of bottom navigation tabs.
     */
    public static final List tabs;

    static {
        IconVector appsIcon = AssistantIcons.appsIcon();
        NavTab appsTab = new NavTab("apps", "Apps", appsIcon);
        IconVector profilesIcon = CommonUtils.profilesIcon();
        NavTab profilesTab = new NavTab("profiles", "Profiles", profilesIcon);
        // Build the history icon once and cache it
        IconVector historyIcon = HistoryIconCache.icon;
        // The icon is read from the shared static HistoryIconCache.icon and built only when that
        // field is null, so later reads reuse the same object.
        if (historyIcon == null) {
            VectorBuilder builder = new VectorBuilder("Filled.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long fillColor = ColorConstants.fill;
            SolidBrush brush = new SolidBrush(fillColor);
            // The path has two closed subpaths on the 24-unit grid, the second beginning at the
            // moveTo below; both are filled with one solid brush.
            IconPathBuilder path = PathFactory.startAt(13.0F, 3.0F);
            path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
            path.lineTo(1.0F, 12.0F);
            path.lineToRelative(3.89F, 3.89F);
            path.lineToRelative(0.07F, 0.14F);
            path.lineTo(9.0F, 12.0F);
            path.lineTo(6.0F, 12.0F);
            path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
            path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
            path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
            path.curveToRelative(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
            path.lineToRelative(-1.42F, 1.42F);
            path.curveTo(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
            path.curveToRelative(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
            path.reflectiveCurveToRelative(-4.03F, -9.0F, -9.0F, -9.0F);
            path.close();
            path.moveTo(12.0F, 8.0F);
            path.verticalLineToRelative(5.0F);
            path.lineToRelative(4.28F, 2.54F);
            path.lineToRelative(0.72F, -1.21F);
            path.lineToRelative(-3.5F, -2.08F);
            path.lineTo(13.5F, 8.0F);
            path.lineTo(12.0F, 8.0F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, 0, brush, 1.0F, null, 1.0F, 1.0F, 2, 1.0F);
            historyIcon = builder.build();
            // The built icon is written back so any later read of the cache skips the path
            // construction above.
            HistoryIconCache.icon = historyIcon;
        }
        NavTab historyTab = new NavTab("history", "History", historyIcon);
        IconVector browserIcon = BrowserIcons.icon();
        NavTab browserTab = new NavTab("browser", "Browser", browserIcon);
        // Build the settings icon once and cache it
        IconVector settingsIcon = FloatUtils.settingsIcon;
        // Same caching rule as the history icon, using the static FloatUtils.settingsIcon field.
        if (settingsIcon == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long fillColor = ColorConstants.fill;
            SolidBrush brush = new SolidBrush(fillColor);
            IconPathBuilder path = PathFactory.startAt(19.14F, 12.94F);
            path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
            path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
            path.lineToRelative(2.03F, -1.58F);
            path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
            path.lineToRelative(-1.92F, -3.32F);
            path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
            path.lineToRelative(-2.39F, 0.96F);
            path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
            path.lineTo(14.4F, 2.81F);
            path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
            path.horizontalLineToRelative(-3.84F);
            path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
            path.lineTo(9.25F, 5.35F);
            path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
            path.lineTo(5.24F, 5.33F);
            path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
            path.lineTo(2.74F, 8.87F);
            path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
            path.lineToRelative(2.03F, 1.58F);
            path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
            path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
            path.lineToRelative(-2.03F, 1.58F);
            path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
            path.lineToRelative(1.92F, 3.32F);
            path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
            path.lineToRelative(2.39F, -0.96F);
            path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
            path.lineToRelative(0.36F, 2.54F);
            path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
            path.horizontalLineToRelative(3.84F);
            path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
            path.lineToRelative(0.36F, -2.54F);
            path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
            path.lineToRelative(2.39F, 0.96F);
            path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
            path.lineToRelative(1.92F, -3.32F);
            path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
            path.lineTo(19.14F, 12.94F);
            path.close();
            path.moveTo(12.0F, 15.6F);
            path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
            path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
            path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
            path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, 0, brush, 1.0F, null, 1.0F, 1.0F, 2, 1.0F);
            settingsIcon = builder.build();
            FloatUtils.settingsIcon = settingsIcon;
        }
        // List order is the display order, and the route strings must match the ones HomeContent
        // checks: "browser" in the filter and "apps" as the start route.
        tabs = ListFactory.listOf(new NavTab[]{appsTab, profilesTab, historyTab, browserTab, new NavTab("settings", "Settings", settingsIcon)});
    }

    /**
     * Composable body built on Composer groups: the restart group opened here must be closed by
     * endRestartGroup on every path, which is why the early return below also closes it and
     * registers its own restart action.
     */
    public static final void HomeContent(AppNavigator appNavigator, Composer composer, int changed) {
        composer.startRestartGroup(876647564);
        // The argument bits hold 4 when the navigator instance changed and 2 when it did not,
        // combined with the caller's changed flags.
        int dirty = (composer.changedInstance(appNavigator) ? 4 : 2) | changed;
        ScopeUpdate updateScope;
        ActionHandler restartAction;
        // The second argument is true unless the low two bits equal 2. For example, with changed 0
        // and the same navigator, dirty is 2, the flag is false and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Context applicationContext = context.getApplicationContext();
            // The cast throws ClassCastException if the application context is not a
            // PrivacyKitApplication.
            PrivacyKitApplication application = (PrivacyKitApplication) applicationContext;
            // On first composition rememberedValue returns Composer.EMPTY, so the coroutine scope
            // is created once and then reused on every recomposition.
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = Composer.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = AppHelpers.createCompositionScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // The onboarding state starts as null until the flow emits, which drives the early
            // return below; the browser state starts as TRUE.
            ReadOnlyState onboardingCompleted$delegate = Coroutines.collectAsState(application.getAppContainer().preferences.onboardingCompleted, null, null, composer, 48, 2);
            ReadOnlyState browserEnabled$delegate = Coroutines.collectAsState(application.getAppContainer().preferences.browserEnabled, Boolean.TRUE, null, composer, 48, 2);
            PolicySelectionState currentEntry = (PolicySelectionState) Coroutines.collectAsState(appNavigator.currentEntry, null, null, composer, 48, 2).getValue();
            String nsTab;
            if (currentEntry != null) {
                Destination destination = currentEntry.destination;
                if (destination != null) {
                    int defaultId = Destination.defaultId;
                    // Walk up the destination hierarchy to the first one whose route is a tab route
                    Iterator iterator = SequenceUtils.generate(destination, Property2.parentOf).iterator();
                    Object found;
                    Destination candidate;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        candidate = (Destination) found;
                    } while (!BuildingWithAll.contains((Iterable) TabRoutes.routes, candidate.route));
                    Destination match = (Destination) found;
                    if (match != null) {
                        nsTab = match.route;
                    } else {
                        nsTab = null;
                    }
                } else {
                    nsTab = null;
                }
            } else {
                nsTab = null;
            }
            // The filtered list is rebuilt only on first composition or when the browser flag
            // changes; otherwise the remembered list is reused.
            boolean browserChanged = composer.changed(((Boolean) browserEnabled$delegate.getValue()).booleanValue());
            Object visibleTabs$delegate = composer.rememberedValue();
            if (browserChanged || visibleTabs$delegate == empty) {
                ArrayList filteredTabs = new ArrayList<>();
                visibleTabs$delegate = filteredTabs;
                Iterator tabIterator = NavigationTabs.tabs.iterator();
                while (tabIterator.hasNext()) {
                    Object tab = tabIterator.next();
                    // Only the "browser" route is filtered out. When the flag is false, the list
                    // has four entries: apps, profiles, history and settings.
                    if (((NavTab) tab).route.equals("browser") && !(Boolean) browserEnabled$delegate.getValue()) {
                        continue;
                    }
                    filteredTabs.add(tab);
                }
                composer.updateRememberedValue(visibleTabs$delegate);
            }
            List visibleTabs = (List) visibleTabs$delegate;
            boolean applicationChanged = composer.changedInstance(application);
            Object startupEffect = composer.rememberedValue();
            // StartupEffect is remembered against the application instance and handed to
            // observeFlow with Unit.INSTANCE as its key.
            if (applicationChanged || startupEffect == empty) {
                startupEffect = new StartupEffect(application, null, 0);
                composer.updateRememberedValue(startupEffect);
            }
            AppHelpers.observeFlow((kotlin.jvm.functions.Function2) startupEffect, composer, Unit.INSTANCE);
            Boolean onboardingCompleted = (Boolean) onboardingCompleted$delegate.getValue();
            // While the onboarding value is still null, the group is closed and a restart action
            // with mode 2 is set, so composition can call this function again once the value
            // arrives.
            if (onboardingCompleted == null) {
                updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    restartAction = new ActionHandler(appNavigator, changed, 2);
                    updateScope.block = restartAction;
                    return;
                }
                return;
            }
            // Completed onboarding starts on the "apps" tab; otherwise the start route is
            // "onboarding".
            String startDestination = onboardingCompleted.booleanValue() ? "apps" : "onboarding";
            boolean navigatorChanged = composer.changed(appNavigator);
            Object navigatorAction = composer.rememberedValue();
            // The navigator callback is remembered against the navigator, so the same Function0 is
            // provided through ProFeatureCard.local until the navigator changes.
            if (navigatorChanged || navigatorAction == empty) {
                navigatorAction = new NavigatorAction(appNavigator, 12);
                composer.updateRememberedValue(navigatorAction);
            }
            Function0 callback = (Function0) navigatorAction;
            // The content lambda gets the selected tab route, which may be null, and the filtered
            // tabs, so the bar reflects both the current destination and the browser setting.
            ClickableModifier.provide(ProFeatureCard.local.provides(callback), ComposableLambdas.rememberLambda(27961676, new SettingsContentLambda(nsTab, visibleTabs, appNavigator, startDestination, scope, application, context), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        updateScope = composer.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        // Normal exit registers a restart action with mode 3, unlike the mode 2 used on the
        // early-return path.
        restartAction = new ActionHandler(appNavigator, changed, 3);
        updateScope.block = restartAction;
    }
}
