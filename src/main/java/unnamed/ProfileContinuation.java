/*
 * Keeps the local values of a suspended LicenseManager.resolveStatus call across a suspension,
 * including start time, retry count, refresh flag, license, server config, key and outcome. The
 * owner field ties the continuation to the manager whose method is resumed.
 */
package unnamed;

import com.ralnetix.privacykit.data.license.LicenseServerConfig;

public final class ProfileContinuation extends Continuation2 {
    public Object result;
    public int resultState;
    public long startTime;
    public int retryCount;
    public boolean refreshing;
    public License settingsSource;
    public LicenseServerConfig cacheSource;
    public LicenseKey accountSource;
    public License session;
    public RefreshOutcome request;
    public LicenseKey profileStore;
    public LicenseState policy;
    public final LicenseManager owner;

    public ProfileContinuation(LicenseManager owner, Continuation2 license) {
        super(license);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object license) {
        this.result = license;
        this.resultState |= 1 << 31;
        // Re-enters resolveStatus on the owning manager with zero, nulls and false; the method
        // reads its real progress from this continuation.
        return owner.resolveStatus(0L, null, null, false, this);
    }
}
