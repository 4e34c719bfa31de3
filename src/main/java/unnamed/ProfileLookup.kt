package unnamed

import com.ralnetix.privacykit.data.db.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Explains what read an app's data: builds the evidence report of the app (a package name, the id
 * its evidence is kept under) and has the AI provider set in [api2] explain it into [state].
 */
class ProfileLookup(val api2: SettingsStore, private val database: AppDatabase) {
    val reportBuilder = EvidenceReportBuilder(database)

    /** The explanation shown, null until one is asked for. */
    val state = MutableStateFlow<ExplainState?>(null)

    /** The report covers the app's last launch: the calls since its hooked process last started. */
    suspend fun reportSince(profileId: String): Long = reportBuilder.launchStart(profileId)

    /** The app (the id its evidence is kept under) of the profile named [name]; throws when no profile has that name. */
    suspend fun findIdByName(name: String): String =
        database.profileDao().observeAll().first().firstOrNull { it.name == name }?.appId
            ?: throw IllegalArgumentException("No profile named \"$name\".")
}
