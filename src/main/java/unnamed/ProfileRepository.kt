package unnamed

import com.ralnetix.privacykit.data.db.AppDatabase

/** The app's profiles, kept in the profiles table. */
class ProfileRepository(private val database: AppDatabase) {
    /** Events about a profile are recorded only for the app the profile belongs to. */
    suspend fun shouldRecord(profileId: Long?, packageName: String): Boolean =
        profileId != null && database.profileDao().getById(profileId)?.appId == packageName
}
