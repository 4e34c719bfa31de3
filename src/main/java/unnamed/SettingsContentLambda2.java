package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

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
            "coherence", "primary", "info", "copy", "secondary", "detail", "developer_settings", "analytics", "editor",
            "status", "help", "notice", "uv_lab", "options", "choice", "app_edit?appId={appId}", "profile/{profileId}",
            "profile_network/{profileId}", "profile_clear/{profileId}", "app/{appId}", "app_scripts/{appId}", "create",
            "app_details/{appId}", "location_picker", "profile_location/{profileId}",
            "protection_settings", "proxies", "logs", "auto_refresh", "ai_providers", "site/{siteId}",
            "profile_simulation/{profileId}", "fake_data", "assistant",
    };

    /** The location picker's route: its pick goes back to the entry below as picked_lat/picked_lon. */
    static final String LOCATION_PICKER = "location_picker";

    /** A profile's daily activity simulation, the profile id following. */
    static final String PROFILE_SIMULATION = "profile_simulation/";

    /**
     * The variant of ComposableSwitchLambda that shows a route (-1: its default branch, the profile
     * location screen); a route not here shows content(route).
     */
    static final Map<String, Integer> ROUTE_VARIANTS = Map.ofEntries(
            Map.entry("settings", 0), Map.entry("coherence", 1), Map.entry("primary", 2), Map.entry("info", 3),
            Map.entry("copy", 4), Map.entry("secondary", 5), Map.entry("detail", 6), Map.entry("developer_settings", 7),
            Map.entry("analytics", 8), Map.entry("editor", 9), Map.entry("status", 10), Map.entry("help", 11),
            Map.entry("notice", 12), Map.entry("uv_lab", 13), Map.entry("options", 14), Map.entry("choice", 15),
            Map.entry("app_edit?appId={appId}", 16), Map.entry("profile/{profileId}", 17), Map.entry("apps", 18),
            Map.entry("profile_network/{profileId}", 19), Map.entry("profile_clear/{profileId}", 20),
            Map.entry("app/{appId}", 21), Map.entry("app_profiles/{appId}", 22), Map.entry("app_scripts/{appId}", 23),
            Map.entry("create", 24), Map.entry("script_runner/{appId}/{scriptId}", 25),
            Map.entry("script_editor/{appId}/{scriptId}", 26), Map.entry("app_details/{appId}", 27),
            Map.entry(LOCATION_PICKER, 28), Map.entry("profile_location/{profileId}", -1));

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
        if (route.equals("ai_providers")) {
            // The AI provider settings; back pops them.
            return (scope, entry, composer, changed) -> {
                ApiSettingsScreen.show(() -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }, (Composer) composer, 0);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("assistant")) {
            // The assistant chat; back pops it, its "AI Providers" opens the provider settings.
            return (scope, entry, composer, changed) -> {
                AssistantScreen.show(() -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }, () -> {
                    navigator.navigate("ai_providers");
                    return Unit.INSTANCE;
                }, (Composer) composer, 0);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("browser")) {
            // The site manager; a site opens its accounts.
            return (scope, entry, composer, changed) -> {
                SimulationUiKt.SiteManagerScreen(siteId -> {
                    navigator.navigate("site/" + siteId);
                    return Unit.INSTANCE;
                }, (UiComposer) composer, 0);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("site/{siteId}")) {
            // A site's accounts; its back pops them.
            return (scope, entry, composer, changed) -> {
                SiteAccountsScreen.show(((PolicySelectionState) entry).arguments.getLong("siteId"), () -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }, (Composer) composer);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("identifiers/{profileId}")) {
            // A profile's identifiers (the coherence screen's identifier rows open it): masked
            // values, Show values and Randomize; its back pops it.
            return (scope, entry, composer, changed) -> {
                PrivacyScreenKt.RandomizeScreen(((PolicySelectionState) entry).arguments.getLong("profileId"), (Function0) () -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }, (sl1) composer, 0);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("fake_data")) {
            // The Fake data screen (Developer Settings' row); its back arrow and back pop it.
            return (scope, entry, composer, changed) -> {
                SimulationUiFakeDataKt.SimulationEditorModal((Function0) () -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }, (UiComposer) composer, 0);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("protection_settings")) {
            // The protection settings screen; its back pops it.
            return (scope, entry, composer, changed) -> {
                MiscUtilsKt.PrivacyThemeContent((Function0) () -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }, (sl1) composer, 0);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("profile_simulation/{profileId}")) {
            // A profile's daily activity simulation (its location screen opens it); back pops it.
            return (scope, entry, composer, changed) -> {
                SimulationUiKt.SimulationScaffold(((PolicySelectionState) entry).arguments.getLong("profileId"), () -> {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }, (UiComposer) composer, 0);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("onboarding")) {
            return (scope, entry, composer, changed) -> {
                OnboardingScreen.show((Composer) composer);
                return Unit.INSTANCE;
            };
        }
        if (route.equals("profiles")) {
            // The profile list; a profile opens its details.
            return (scope, entry, composer, changed) -> {
                ProfilesScreen.show(profileId -> {
                    navigator.navigate("profile/" + profileId);
                    return Unit.INSTANCE;
                }, (Composer) composer);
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
                Integer variant = ROUTE_VARIANTS.get(route);
                Destination destination = new Destination(route, variant != null
                        ? new ComposableSwitchLambda((AppNavigation) appNavigator, variant) : content(route, appNavigator));
                // A profile id stands in the route as a number (NavType.LongType).
                if (route.contains("{profileId}")) {
                    destination.longArguments.add("profileId");
                }
                if (route.contains("{siteId}")) {
                    destination.longArguments.add("siteId");
                }
                destinations.add(destination);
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
                        setEnabled(false);
                        activity.getOnBackPressedDispatcher().onBackPressed();
                        setEnabled(true);
                    }
                }
            };
            activity.getOnBackPressedDispatcher().addCallback(activity, (OnBackPressedCallback) back);
            composer.updateRememberedValue(back);
        }
        PolicySelectionState entry = (PolicySelectionState) Coroutines.collectAsState(appNavigator.currentEntry, null, null, composer, 48, 2).getValue();
        if (entry != null) {
            // Each entry's screen keeps its own remembered state while it stays on the back stack,
            // and its view models are the entry's (LocalViewModelStoreOwner).
            composer.startMovableGroup(-1125536090, entry);
            if (entry.destination.content != null) {
                composer.provide(java.util.Map.of(ig2.local, entry), (c, f) ->
                        ((Function4) entry.destination.content).invoke(padding, entry, composer, 0));
            }
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
