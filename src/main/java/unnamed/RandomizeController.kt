package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.ProfileEntity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The Randomize screen's view model: the profile it randomizes, null until loaded. */
class RandomizeController(profileId: Long, app: PrivacyKitApplication) : ViewModel() {
    @JvmField
    val stateFlow: StateFlow<ProfileEntity?> =
        app.container.profiles.observeProfile(profileId).stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
