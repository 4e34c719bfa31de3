package unnamed;

import com.ralnetix.privacykit.PrivacyKitApplication;

import kotlin.coroutines.Continuation;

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

    public AppContainer(PrivacyKitApplication app) {
        this.app = app;
        this.store = new SettingsStore(app);
        this.settings = store;
        this.settingsStore = store;
        this.preferences = store;
        this.licenseManager = new LicenseManager(store, new RootShell(), new IntegrityGate(app), new SpoofManager(app), new KeystoreCrypto(app));
    }

    /** Whether Pro features are open (a Pro licence or the trial), as LicenseManager decides it. */
    public final Object checkProStatus(Continuation<? super Boolean> continuation) {
        return licenseManager.cachedOrFetch(continuation);
    }
}
