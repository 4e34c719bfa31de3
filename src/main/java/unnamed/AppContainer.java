package unnamed;

import com.ralnetix.privacykit.PrivacyKitApplication;
import com.ralnetix.privacykit.data.db.AppDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The app container: the one instance of each store, repository and manager, created once by
 * PrivacyKitApplication.
 */
public class AppContainer {
    public final PrivacyKitApplication app;
    /** The one settings store, under each name its callers use. */
    public final SettingsStore store;
    public final SettingsStore settings;
    public final SettingsStore settingsStore;
    public final SettingsStore preferences;
    /** The licence check that every Pro gate asks. */
    public final LicenseManager licenseManager;
    /** App-store billing (a stand-in on this machine, unpaid). */
    public final BillingManager billing = new BillingManager();
    public final AppDatabase database;
    /** The store of what hooked apps report, under each name its callers use. */
    public final HookEventStore hookEventStore;
    public final HookEventStore hookFlow;
    public final HookEventStore hookFlowHolder;
    public final HookEventStore canaryFlow;
    public final HookEventStore hookCanaryStore;
    public final HookEventStore hookRegistry;
    /** The profiles, under each name its callers use. */
    public final ProfileRepository profiles;
    public final ProfileRepository syncer;
    /** The profile-apply history. */
    public final HistoryStore historyStore;
    public final ProfileRepository sessionState;
    /** The binding to the Xposed framework, the root state and the kernel patch module. */
    public final XposedConnection xposedConnection = new XposedConnection();
    public final RootManager rootManager;
    public final KpmManager kpmManager;
    /** The Setup Doctor, under the name its callers use. */
    public final SetupDoctor version;
    /** The user scripts, stored as JSON files under filesDir/scripts. */
    public final ScriptRepository scriptRepository;
    /** The AI settings that a script's HTML page may use, under the name the run panel uses. */
    public final AppPreferences appRepository;
    /** The custom per-app rules the hooks apply (Play Services cut off per app). */
    public final CustomRegistry customRegistry;
    /** Auto-refresh sessions: each listed app started in its profile through the root shell. */
    public final AutoRefreshManager autoRefreshManager;
    /** The root shell the root managers share, under the name its callers use. */
    public final RootShell shell;
    /** The profiles table, read directly where the app list needs its rows. */
    public final com.ralnetix.privacykit.data.db.ProfileDao dao;
    /** The device's apps, read from the package manager. */
    public final InstalledApps apps;
    /** The profiles proxy routing reads, under the name the proxy edits use. */
    public final ProfileRepository proxyController;
    /** The key of the stored proxy nodes and configs, under each name its callers use. */
    public final KeystoreCrypto proxyConfig;
    public final KeystoreCrypto services;
    /** Keeps the per-profile proxy settings in step with the profiles. */
    public final ProfileSync profileSync;
    /** Keeps a shortcut's launch from erasing an app's real data; its containers activate the profile. */
    public final LaunchGuard launchGuard;
    /** The saved (favourite) places. */
    public final PlaceRepository locationRepository;
    /** The daily activity simulations and their schedule, under each name its callers use. */
    public final SimulationRepository simulationRepository;
    public final SimulationRepository modelProvider;
    /** The identifier kinds a profile carries and their shapes, which Randomize draws from. */
    public final ConfigSnapshot config;
    /** The app's own work that outlives any screen (the proxy's restore at start). */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    public AppContainer(PrivacyKitApplication app) {
        this.app = app;
        this.store = new SettingsStore(app);
        this.settings = store;
        this.settingsStore = store;
        this.preferences = store;
        AppServices.setSettings(store);
        this.database = AppDatabase.Companion.getDatabase(app);
        this.hookEventStore = new HookEventStore(database);
        this.hookFlow = hookEventStore;
        this.hookFlowHolder = hookEventStore;
        this.canaryFlow = hookEventStore;
        this.hookCanaryStore = hookEventStore;
        this.hookRegistry = hookEventStore;
        this.profiles = new ProfileRepository(database);
        this.syncer = profiles;
        this.historyStore = new HistoryStore(database.historyDao());
        this.sessionState = profiles;
        RootShell rootShell = new RootShell();
        this.shell = rootShell;
        this.dao = database.profileDao();
        this.apps = new InstalledApps(app);
        this.profiles.setInstalledApps(apps);
        this.rootManager = new RootManager(rootShell);
        this.kpmManager = new KpmManager(rootShell);
        ProxyVpnController.INSTANCE.setTproxy(new TproxyController(rootShell));
        this.version = new SetupDoctor(app, this);
        this.scriptRepository = new ScriptRepository(app);
        this.appRepository = new AppPreferences(app);
        this.customRegistry = new CustomRegistry(store);
        // The stored rules are in force from the start, not only after a switch's reload.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> customRegistry.refresh((Continuation) c));
        ContainerStore containerStore = new ContainerStore(app, rootShell);
        this.autoRefreshManager = new AutoRefreshManager(app, database, rootShell, profiles, new ProbeRepository(app),
                containerStore);
        this.proxyController = profiles;
        this.proxyConfig = new KeystoreCrypto(app);
        this.services = proxyConfig;
        this.profileSync = new ProfileSync(store);
        this.licenseManager = new LicenseManager(store, rootShell, new IntegrityGate(app), new SpoofManager(app), proxyConfig);
        this.profiles.setLicenseManager(licenseManager);
        this.launchGuard = new LaunchGuard(containerStore);
        this.locationRepository = new PlaceRepository(database.placeDao());
        this.simulationRepository = new SimulationRepository((SimulationDao) database.activitySimulationDao(), kotlin.random.Random.Default);
        this.modelProvider = simulationRepository;
        this.config = new ConfigSnapshot(dao, new java.security.SecureRandom());
    }

    /** Whether Pro features are open (a Pro licence or the trial), as LicenseManager decides it. */
    public final Object checkProStatus(Continuation<? super Boolean> continuation) {
        return licenseManager.cachedOrFetch(continuation);
    }

    /** Whether proxy routing starts in full (direct proxies, TPROXY): only while Pro features are open. */
    public final Object shouldStartProxy(Continuation<? super Boolean> continuation) {
        return checkProStatus(continuation);
    }
}
