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
    /** The verdict the status checks read. */
    val keyFlow: StateFlow<LicenseKey> = MutableStateFlow(verdict(context))

    /** The verdict activation reads, taken once. */
    val lazyDeviceId: Lazy<LicenseKey> = lazy { keyFlow.value }

    private fun verdict(context: Context): LicenseKey =
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            LicenseKey(false, "App integrity check failed: debuggable build")
        } else {
            LicenseKey(true, null)
        }
}
