package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app integrity gate in front of licensing: a debuggable build fails it, and then no license
 * is activated or honoured.
 */
class IntegrityGate(context: Context) {
    private val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** The verdict the status checks read. */
    val keyFlow: StateFlow<LicenseKey> = MutableStateFlow(verdict(context))

    /** The verdict activation reads, taken once. */
    val lazyDeviceId: Lazy<LicenseKey> = lazy { keyFlow.value }

    /**
     * The gate's state for the support report: whether paid features may run, whether the build is
     * debuggable, and why the gate failed. The gate pins no signing certificate, so certMatch is
     * null (not checked).
     */
    val status: IntegrityStatus
        get() = keyFlow.value.let { IntegrityStatus(it.valid, null, debuggable, it.errorMessage) }

    private fun verdict(context: Context): LicenseKey =
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            LicenseKey(false, "App integrity check failed: debuggable build")
        } else {
            LicenseKey(true, null)
        }
}

/** What [IntegrityGate.status] reports. */
data class IntegrityStatus(val premiumAllowed: Boolean, val certMatch: Boolean?, val debuggable: Boolean, val detail: String?)
