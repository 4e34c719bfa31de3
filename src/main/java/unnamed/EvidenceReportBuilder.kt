package unnamed

import com.ralnetix.privacykit.data.db.AppDatabase
import kotlinx.coroutines.flow.first

/** Builds the evidence report the AI explains: what the evidence hooks saw an app read. */
class EvidenceReportBuilder(private val database: AppDatabase) {
    /**
     * One line per call the evidence hooks recorded for [packageName] at or after [since] (epoch
     * ms), oldest first. A package with no such call throws, so nothing empty is sent to explain.
     */
    suspend fun buildReport(packageName: String, since: Long): String {
        val events = database.evidenceEventDao().observeForPackage(packageName).first()
            .filter { it.timestamp >= since }
            .sortedBy { it.timestamp }
        if (events.isEmpty()) throw IllegalStateException("No reads recorded for $packageName yet.")
        return buildString {
            appendLine("Evidence report for $packageName (${events.size} calls)")
            for (e in events) {
                append("- ${e.surface}: ${e.className}.${e.member}(${e.argTypes})")
                e.returnType?.let { append(" -> $it") }
                append(" x${e.callCount}, ${e.firstSeenMsIntoLaunch} ms into launch")
                if (e.looksLikeIdentifier) append(", looks like an identifier (${e.identifierGuess ?: "unknown"})")
                appendLine(", sample: ${e.realValueSample}")
            }
        }
    }

    /** The evidence report of the profile [name]'s app [packageName] since its last launch. */
    suspend fun build(name: String, packageName: String): String =
        "Profile \"$name\"\n" + buildReport(packageName, launchStart(packageName))

    /** When the app's last hooked process started (its latest canary), or 0 when none reported. */
    suspend fun launchStart(packageName: String): Long =
        database.hookCanaryDao().latestForPackage(packageName)?.timestamp ?: 0L
}
