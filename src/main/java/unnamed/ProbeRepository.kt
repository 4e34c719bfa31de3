package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * The captures of apps refreshed in their profiles: for each app, the profile it last ran in and
 * when, kept in the app's settings as a JSON object by package name.
 */
class ProbeRepository(private val context: Context) {
    /** Records that [packageName] has just run in [profile]. */
    suspend fun capture(profile: AppProfile, packageName: String) {
        context.dataStore.edit { prefs ->
            val captures = JSONObject(prefs[CAPTURES] ?: "{}")
            captures.put(packageName, JSONObject().put("profileId", profile.id).put("capturedAt", System.currentTimeMillis()))
            prefs[CAPTURES] = captures.toString()
        }
    }

    /** The latest capture of each app, as they change. */
    fun captureFlow(): Flow<List<CaptureRecord>> = context.dataStore.data.map { prefs ->
        val captures = JSONObject(prefs[CAPTURES] ?: "{}")
        captures.keys().asSequence().map { pkg ->
            val c = captures.getJSONObject(pkg)
            CaptureRecord(c.getLong("profileId"), pkg, c.getLong("capturedAt"))
        }.toList()
    }

    private companion object {
        val CAPTURES = stringPreferencesKey("auto_refresh_captures")
    }
}
