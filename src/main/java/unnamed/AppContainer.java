package unnamed;

import com.ralnetix.privacykit.PrivacyKitApplication;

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

    public AppContainer(PrivacyKitApplication app) {
        this.app = app;
        this.store = new SettingsStore(app);
        this.settings = store;
        this.settingsStore = store;
        this.preferences = store;
    }
}
