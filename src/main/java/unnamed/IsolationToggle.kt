package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.ProfileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One of the profile's four Play Services isolation switches ([which]: 0 isolation on/off, 1 keep
 * the profile's own Play Services, 2 microG, 3 also the Play Store). A change is stored in the
 * profile; the persistent and microG modes exclude each other and turning either off goes back to
 * a fresh isolated bundle.
 */
class IsolationToggle(
    private val scope: CoroutineScope,
    private val application: PrivacyKitApplication,
    private val profile: ProfileEntity,
    private val messages: PendingRequests,
    private val which: Int,
) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        val on = checked as Boolean
        val mode = when (which) {
            0 -> if (on) ToggleState.ON else ToggleState.OFF
            1 -> if (on) ToggleState.PERSISTENT else ToggleState.ON
            2 -> if (on) ToggleState.MICROG else ToggleState.ON
            else -> profile.playServicesMode
        }
        val updated = profile.copy(
            gmsMode = PlayServicesModes.gmsMode(mode),
            gmsIncludePlayStore = if (which == 3) on else profile.gmsIncludePlayStore,
        )
        scope.launch {
            application.container.dao.upsert(updated)
            messages.enqueue("Play Services isolation saved; it applies on the next launch", null, null)
        }
        return kotlin.Unit
    }
}
