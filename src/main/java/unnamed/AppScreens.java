package unnamed;

import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContracts;

import com.ralnetix.privacykit.MainActivity;
import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Apps tab: the list of the device's launchable apps (PrivacyKitTask2 kind 0), and an app's
 * page with its privacy switches (PrivacyScreenContent kind 0) and its scripts.
 */
public final class AppScreens {
    private AppScreens() {
    }

    /**
     * The app list: the apps with profiles, then each launchable app, by label and package; a tap
     * hands the package to onApp.
     * onOther is the list's second action, which none of its rows calls.
     */
    public static void showList(int changed, Function0 onOther, Function1 onApp, Composer composer) {
        composer.startRestartGroup(-1436094211);
        PrivacyKitApplication application = (PrivacyKitApplication) composer.getContext().getApplicationContext();
        MutableValue<Boolean> loading = remember(composer, false);
        MutableValue<String> error = remember(composer, null);
        MutableValue<Object> installed = remember(composer, null);
        MutableValue<Object> profiled = remember(composer, null);
        Object scopeSlot = composer.rememberedValue();
        if (scopeSlot == Composer.EMPTY) {
            scopeSlot = AppHelpers.createCompositionScope(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        CoroutineScope scope = (CoroutineScope) scopeSlot;
        ComposeEffects.launchedEffectBlock(composer, new Object[] {application}, (effectScope, continuation) ->
                new PrivacyKitTask2(0, application, scope, loading, error, new BackgroundLoader(application.getContainer().apps), installed, profiled)
                        .run(effectScope, (kotlin.coroutines.Continuation) continuation));
        ViewNodes.scaffold(composer, null, (c, f) -> {
            ViewNodes.topBar(composer, null, (c2, f2) -> {
                ViewNodes.text(composer, "Apps", Modifier.EMPTY);
                return Unit.INSTANCE;
            }, null, null);
            return Unit.INSTANCE;
        }, null, null, null, (padding, c, f) -> {
            // Each optional line stands in its own group, so the list after it keeps its place.
            composer.startReplaceGroup(loading.getValue() ? 1 : 2);
            if (loading.getValue()) {
                ViewNodes.text(composer, "Loading apps…", Modifier.EMPTY.padding(16, 8, 16, 8));
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(error.getValue() != null ? 3 : 4);
            if (error.getValue() != null) {
                ViewNodes.text(composer, error.getValue(), Modifier.EMPTY.padding(16, 8, 16, 8));
            }
            composer.endReplaceGroup();
            List<?> apps = installed.getValue() instanceof List ? (List<?>) installed.getValue() : java.util.Collections.emptyList();
            List<?> withProfiles = profiled.getValue() instanceof List ? (List<?>) profiled.getValue() : java.util.Collections.emptyList();
            ViewNodes.lazyColumn(composer, Modifier.EMPTY.fill(true, true), items -> {
                // The apps that have profiles come first (an uninstalled one too), then every launchable app.
                if (!withProfiles.isEmpty()) {
                    appRows((LazyItems) items, "With profiles", "profiled:", withProfiles, onApp, composer);
                }
                appRows((LazyItems) items, "All apps", "all:", apps, onApp, composer);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }

    /**
     * An app's page: its package in the top bar with Back (onBack), then its privacy switches. The
     * switches that stand above block (fake, then fuzz) are read from the app's own settings. Then
     * Scripts, Import settings (a settings file from the document picker, UriContentLoader) and the
     * app's shared_prefs browser.
     */
    public static void showApp(String appId, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-2017150940);
        PrivacyKitApplication application = (PrivacyKitApplication) composer.getContext().getApplicationContext();
        SettingsStore settings = application.getContainer().settingsStore;
        Object scopeSlot = composer.rememberedValue();
        if (scopeSlot == Composer.EMPTY) {
            scopeSlot = AppHelpers.createCompositionScope(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        CoroutineScope scope = (CoroutineScope) scopeSlot;
        MutableValue<Object> fake = remember(composer, false);
        MutableValue<Object> fuzz = remember(composer, false);
        MutableValue<Object> fakeFlow = remember(composer, settings.appSwitch(appId, "sensor_fake"));
        MutableValue<Object> fuzzFlow = remember(composer, settings.appSwitch(appId, "sensor_noise"));
        ComposeEffects.collectInto(composer, (kotlinx.coroutines.flow.Flow<?>) fakeFlow.getValue(), null, fake);
        ComposeEffects.collectInto(composer, (kotlinx.coroutines.flow.Flow<?>) fuzzFlow.getValue(), null, fuzz);
        LazyRef importFrom = ThemeIcons.rememberLazyRef(new ActivityResultContracts.OpenDocument(), uri -> {
            if (uri != null) {
                ContextBuilders.launch(scope, null, null, new UriContentLoader(application, (Uri) uri, appId, settings, application, null, 0), 3);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        ViewNodes.scaffold(composer, null, RouteScreen.topBar(composer, appId, onBack), null, null, null, (padding, c, f) -> {
            ViewNodes.column(composer, Modifier.EMPTY.fill(true, false).verticalScroll(), (column, c2, f2) -> {
                new PrivacyScreenContent(appId, null, settings, scope, fake, fuzz).invoke(composer, 0);
                // The app's scripts: the page's one callback is its Back, so the host's navigator opens them.
                RouteScreen.action(composer, "Scripts", () -> {
                    ((MainActivity) composer.getContext()).navigator.navigate("app_scripts/" + appId);
                    return Unit.INSTANCE;
                });
                // A settings file picked sets the app's switches, with the outcome in a toast.
                RouteScreen.action(composer, "Import settings", new PickerLauncherAction(importFrom, 5));
                SharedPrefsBrowser.show(appId, scope, composer);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        composer.endRestartGroup();
    }

    /** A section of the app list: its title, then a card per app (label, package, and whether it is gone) that hands its package to onApp. */
    private static void appRows(LazyItems items, String title, String keyPrefix, List<?> apps, Function1 onApp, Composer composer) {
        items.item(keyPrefix, (item, c, f) -> {
            ViewNodes.text(composer, title, Modifier.EMPTY.padding(16, 12, 16, 4));
            return Unit.INSTANCE;
        });
        items.items(apps.size(), index -> keyPrefix + ((InstalledApp) apps.get((Integer) index)).packageName, (item, index, c, f) -> {
            InstalledApp app = (InstalledApp) apps.get((Integer) index);
            ViewNodes.card(composer, Modifier.EMPTY.fill(true, false).padding(16, 4, 16, 4), () -> {
                onApp.invoke(app.packageName);
                return Unit.INSTANCE;
            }, (card, c2, f2) -> {
                ViewNodes.text(composer, app.label, Modifier.EMPTY);
                ViewNodes.text(composer, app.packageName, Modifier.EMPTY);
                composer.startReplaceGroup(app.installed ? 1 : 2);
                if (!app.installed) {
                    ViewNodes.text(composer, "Not installed", Modifier.EMPTY);
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> MutableValue<T> remember(Composer composer, Object initial) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new MutableValue<T>(initial);
            composer.updateRememberedValue(slot);
        }
        return (MutableValue<T>) slot;
    }
}
