package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Makes a screen's view model from the creation extras: the diagnosis screen's (kind 12) over the
 * app container, the site manager's (kind 3) over the application.
 */
public final class ViewModelCreator implements Function1 {
    private final AppContainer container;
    private final com.ralnetix.privacykit.PrivacyKitApplication application;
    private final int kind;

    public ViewModelCreator(AppContainer container, int kind) {
        this.container = container;
        this.application = null;
        this.kind = kind;
    }

    public ViewModelCreator(com.ralnetix.privacykit.PrivacyKitApplication application, int kind) {
        this.container = application.privacyKitContainer;
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        if (kind == 3) {
            return new SiteListViewModel(application);
        }
        return new DiagnosisViewModel(container);
    }
}
