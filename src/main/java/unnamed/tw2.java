package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The profile network screen's restart: composes ProfileHelpers.proxyScreen again with the same arguments. */
public final class tw2 implements Function2 {
    private final long profileId;
    private final Function0 onNavigateUp;
    private final Function0 onManageProxies;
    private final int changed;

    public tw2(long profileId, Function0 onNavigateUp, Function0 onManageProxies, int changed, int kind) {
        this.profileId = profileId;
        this.onNavigateUp = onNavigateUp;
        this.onManageProxies = onManageProxies;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ProfileHelpers.proxyScreen(profileId, onNavigateUp, onManageProxies, (sl1) composer, ll2.r0(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
