package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/** Composable content bodies of the home screen; kind picks the body. */
public final class SettingsContentLambda2 implements Function3 {
    /**
     * The routes of the home's nav host. The tabs and onboarding come first; the others are the
     * screens opened from them, their arguments in braces.
     */
    static final String[] ROUTES = {
            "onboarding", "apps", "profiles", "history", "browser", "settings", "unlock_pro",
            "app_profiles/{appId}", "identifiers/{profileId}", "identifier_rule/{profileId}/{key}",
            "script_editor/{appId}/{scriptId}", "script_runner/{appId}/{scriptId}",
            "setup_doctor", "protection_settings", "proxies", "logs", "auto_refresh",
    };

    public final int kind;
    public final AppNavigator navigator;
    public final String startDestination;
    public final CoroutineScope scope;
    public final PrivacyKitApplication application;
    public final Context context;

    /**
     * Kind 6, the nav host inside the home scaffold: the graph of ROUTES starting at
     * startDestination, showing the screen of the navigator's current entry; the device's back
     * goes back in it.
     */
    public SettingsContentLambda2(AppNavigator navigator, String startDestination, CoroutineScope scope,
                                  PrivacyKitApplication application, Context context, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.startDestination = startDestination;
        this.scope = scope;
        this.application = application;
        this.context = context;
    }

    /** The screen a route shows, null where none is in the build yet. */
    private static Function4 content(String route, AppNavigator navigator) {
        if (route.equals("unlock_pro")) {
            // The Unlock Pro screen; its back pops it.
            return (scope, entry, composer, changed) -> {
                UnlockProScreen.show(() -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }, (Composer) composer, 0);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("apps")) {
            // The app list; a tap opens the app's page.
            return (scope, entry, composer, changed) -> {
                AppScreens.showList(0, () -> Unit.INSTANCE, pkg -> {
                    navigator.navigate("app_profiles/" + pkg);
                    return Unit.INSTANCE;
                }, (Composer) composer);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("app_profiles/{appId}")) {
            // An app's page; its back pops it.
            return (scope, entry, composer, changed) -> {
                String appId = ((PolicySelectionState) entry).arguments.getString("appId");
                if (appId != null) {
                    AppScreens.showApp(appId, () -> {
                        navigator.popBackStack();
                        return Unit.INSTANCE;
                    }, (Composer) composer, 0);
                }
                return Unit.INSTANCE;
            };
        }
        if (route.equals("onboarding")) {
            return (scope, entry, composer, changed) -> {
                OnboardingScreen.show((Composer) composer);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("settings")) {
            // The settings hub; its rows open the settings screens.
            return (scope, entry, composer, changed) -> {
                SettingsHub.show(navigator, (Composer) composer);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("setup_doctor")) {
            // Setup Doctor: the coherence and diagnosis screen with its checks; a finding opens
            // its route where the graph has it; back pops it.
            return (scope, entry, composer, changed) -> {
                DiagnosisScreenKt.CoherenceScreen(0, (kk1) () -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }, (mk1) route2 -> {
                    try {
                        navigator.navigate((String) route2);
                    } catch (IllegalArgumentException notInGraph) {
                        // A finding whose screen is not in this build opens nothing.
                    }
                    return Unit.INSTANCE;
                }, (sl1) composer);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("proxies")) {
            // The proxy node list; its back pops it.
            return (scope, entry, composer, changed) -> {
                ProxiesScreen.show(() -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }, (Composer) composer);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("logs")) {
            // The module's log lines; back pops them.
            return (scope, entry, composer, changed) -> {
                LogsScreen.show(() -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }, (Composer) composer);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("auto_refresh")) {
            // Auto Refresh Sessions; its top bar's button and back pop it.
            return (scope, entry, composer, changed) -> {
                SettingsSection.show(() -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }, (Composer) composer, 0);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("protection_settings")) {
            // The protection settings screen; its back pops it.
            return (scope, entry, composer, changed) -> {
                MiscUtilsKt.PrivacyThemeContent((kk1) () -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }, (sl1) composer, 0);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("history")) {
            return (scope, entry, composer, changed) -> {
                HistoryScreen.show((Composer) composer);
                return Unit.INSTANCE;
            };
        }
        return null;
    }

    @Override
    public final Object invoke(Object padding, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        AppNavigator appNavigator = this.navigator;
        // The graph is set again only when the start destination changes (onboarding done).
        boolean startChanged = composer.changed(this.startDestination) | composer.changedInstance(appNavigator);
        Object graph = composer.rememberedValue();
        if (startChanged || graph == Composer.EMPTY) {
            List<Destination> destinations = new ArrayList<>();
            for (String route : ROUTES) {
                destinations.add(new Destination(route, content(route, appNavigator)));
            }
            appNavigator.setGraph(destinations, this.startDestination);
            graph = destinations;
            composer.updateRememberedValue(graph);
        }
        Object back = composer.rememberedValue();
        if (back == Composer.EMPTY && this.context instanceof ComponentActivity) {
            ComponentActivity activity = (ComponentActivity) this.context;
            back = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (!appNavigator.popBackStack()) {
                        remove();
                        activity.getOnBackPressedDispatcher().onBackPressed();
                    }
                }
            };
            activity.getOnBackPressedDispatcher().addCallback(activity, (OnBackPressedCallback) back);
            composer.updateRememberedValue(back);
        }
        PolicySelectionState entry = (PolicySelectionState) Coroutines.collectAsState(appNavigator.currentEntry, null, null, composer, 48, 2).getValue();
        if (entry != null) {
            // Each entry's screen keeps its own remembered state while it stays on the back stack.
            composer.startMovableGroup(-1125536090, entry);
            if (entry.destination.content != null) {
                ((Function4) entry.destination.content).invoke(padding, entry, composer, 0);
            }
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
