package unnamed

import com.ralnetix.privacykit.data.db.AppDatabase
import com.ralnetix.privacykit.data.db.ProfileEntity
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** The app's profiles, kept in the profiles table. */
class ProfileRepository(private val database: AppDatabase) {
    /** Events about a profile are recorded only for the app the profile belongs to. */
    suspend fun shouldRecord(profileId: Long?, packageName: String): Boolean =
        profileId != null && database.profileDao().getById(profileId)?.appId == packageName

    /** Every profile, oldest first, as the table changes. */
    fun loadProfiles(): Flow<List<ProfileEntity>> = database.profileDao().observeAll()
}

/** The app a profile belongs to. */
val ProfileEntity.packageName: String get() = appId

/** The profile's identifier values by key (identifierValues holds them as a JSON object); unreadable JSON gives none. */
val ProfileEntity.identifiers: Map<String, String>
    get() = runCatching {
        val json = JSONObject(identifierValues)
        json.keys().asSequence().associateWith { json.optString(it) }
    }.getOrDefault(emptyMap())
