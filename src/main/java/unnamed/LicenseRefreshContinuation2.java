/*
 * Resumes LicenseRefreshWorker.doWork: invokeSuspend saves the resumed value in result, sets the
 * top bit of label with Integer.MIN_VALUE, and calls doWork again with this same object.
 */
package unnamed;

import com.ralnetix.privacykit.work.LicenseRefreshWorker;

import kotlin.coroutines.Continuation;

public final class LicenseRefreshContinuation2 extends rn0 {
    public AppContainer license;
    public Object result;
    public int label;
    public final LicenseRefreshWorker worker;

    public LicenseRefreshContinuation2(LicenseRefreshWorker licenseRefreshWorker, Continuation continuation) {
        super(continuation);
        this.worker = licenseRefreshWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
