package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The exit-proxy section's restart: composes it again with the same arguments. */
public final class vw2 implements Function2 {
    private final ProxyViewModel viewModel;
    private final long profileId;
    private final String profileName;
    private final AppContainer container;
    private final eb4 snackbarHost;
    private final Function0 onManageProxies;
    private final int changed;

    public vw2(ProxyViewModel viewModel, long profileId, String profileName, AppContainer container, eb4 snackbarHost,
               Function0 onManageProxies, int changed) {
        this.viewModel = viewModel;
        this.profileId = profileId;
        this.profileName = profileName;
        this.container = container;
        this.snackbarHost = snackbarHost;
        this.onManageProxies = onManageProxies;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ProfileHelpers.proxyEgressSection(viewModel, profileId, profileName, container, snackbarHost, onManageProxies, (sl1) composer,
                ll2.r0(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
