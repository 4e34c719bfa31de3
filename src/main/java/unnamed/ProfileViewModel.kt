package unnamed

import androidx.lifecycle.ViewModel
import com.ralnetix.privacykit.data.db.AppDatabase
import org.json.JSONException
import org.json.JSONObject

/** The profile screen's view model. */
class ProfileViewModel(private val database: AppDatabase) : ViewModel() {
    /**
     * Replaces [profile]'s settings by those of a profile config file (the JSON of one exported
     * profile), keeping its id, name and app. The outcome is told through [onMessage].
     */
    suspend fun importConfig(profile: AppProfile, text: String, onMessage: (String) -> Unit) {
        val imported = try {
            ProfileRepository.fromJson(JSONObject(text))
        } catch (e: JSONException) {
            onMessage("Import failed: ${e.message}")
            return
        }
        database.profileDao().upsert(imported.copy(id = profile.id, name = profile.name, appId = profile.appId))
        onMessage("Config imported into ${profile.name}")
    }
}
