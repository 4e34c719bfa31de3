package unnamed;

import com.ralnetix.privacykit.PrivacyKitApplication;

/**
 * The app container: the one instance of each store, repository and manager, created once by
 * PrivacyKitApplication.
 */
public class AppContainer {
    public final PrivacyKitApplication app;
    public final SettingsStore preferences;

    public AppContainer(PrivacyKitApplication app) {
        this.app = app;
        this.preferences = new SettingsStore(app);
    }
}
