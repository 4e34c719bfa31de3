package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The profile containers of the apps: which profile each app last ran in. A profile's container
 * is activated before its app is started in it.
 */
class ContainerStore(private val context: Context, private val shell: ShellExecutor) {
    /**
     * Whether activating [profile]'s container would erase the app's real data: false for a default
     * profile (the app on its own data) and for a profile already activated once, true for an
     * isolated profile never activated (its empty container would replace the app's data).
     */
    suspend fun wouldEraseData(profile: AppProfile): Boolean? {
        if (profile.profileMode == ProfileMode.DEFAULT.name) return false
        return context.dataStore.data.first()[activatedKey(profile.id)] == null
    }

    /**
     * Activates [profile]'s container: opens the root shell, stops the app through it so that it
     * next starts in the profile, and records the profile as the app's active one. Returns an error
     * text, or null when done.
     */
    suspend fun activate(profile: AppProfile): String? {
        if (!shell.ensureRootAccess()) return "root access is not available"
        val stop = shell.exec(30_000L, "am force-stop " + ShellUtils.shellQuote(profile.appId))
        if (!stop.isSuccess) return "force-stop failed (exit ${stop.exitCode})"
        context.dataStore.edit {
            it[activatedKey(profile.id)] = System.currentTimeMillis()
            it[activeKey(profile.appId)] = profile.id
        }
        return null
    }

    private companion object {
        fun activatedKey(profileId: Long) = longPreferencesKey("container_activated_$profileId")

        fun activeKey(appId: String) = longPreferencesKey("container_active_$appId")
    }
}
