package unnamed

import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject

/** The divergence check's outcome: its report lines, how many identifiers diverge, and a summary. */
class CanaryReport(
    val text: String,
    val divergentCount: Int,
    val likelyCause: String?,
    val setup: JSONObject,
    /** Each app whose process saw values its profile does not set, with the keys that leaked. */
    val appLeaks: List<AppLeak> = emptyList(),
)

/**
 * The divergence check (alpha): compares what the hooks saw inside each profiled app's process
 * (the latest canary it reported) with the identifier values its profile spoofs. A value the
 * process saw that differs from the profile's is a runtime leak: the profile needs a re-sync and
 * the app a relaunch.
 *
 * The canary entries are read as a JSON array of objects with a "key" and the "value" the process
 * saw under it. Entries of any other shape, and keys the profile does not set, are not compared.
 */
object ReleaseCanaryReporter {
    suspend fun buildReport(container: AppContainer): CanaryReport {
        val profiles = container.profiles.observeAll().first().filter { !it.archived }
        val lines = mutableListOf<String>()
        val leaks = mutableListOf<Pair<AppProfile, List<String>>>()
        var reported = 0
        var compared = 0
        for (profile in profiles) {
            val canary = container.database.hookCanaryDao().latestForPackage(profile.appId)
                ?.takeIf { it.profileId == profile.id }
            if (canary == null) {
                lines += "  ${profile.appId} (profile ${profile.id}): no canary reported yet"
                continue
            }
            reported++
            val expected = profile.identifiers
            val entries = runCatching { JSONArray(canary.entriesJson) }.getOrDefault(JSONArray())
            val leaked = mutableListOf<String>()
            for (i in 0 until entries.length()) {
                val entry = entries.optJSONObject(i) ?: continue
                val key = entry.optString("key")
                val want = expected[key] ?: continue
                if (!entry.has("value")) continue
                compared++
                if (entry.optString("value") != want) leaked += key
            }
            lines += if (leaked.isEmpty()) {
                "  ✓ ${profile.appId} (profile ${profile.id}): matches its profile"
            } else {
                leaks += profile to leaked
                "  ✗ ${profile.appId} (profile ${profile.id}): leaked ${leaked.joinToString(", ")}"
            }
        }
        val divergent = leaks.sumOf { it.second.size }
        val likelyCause = leaks.firstOrNull()?.let { (profile, keys) ->
            "${profile.appId} sees real ${keys.joinToString(", ")} — re-sync profile ${profile.id}, then relaunch the app"
        }
        val summary = "Profiles: ${profiles.size}, reporting: $reported, identifiers compared: $compared, divergent: $divergent"
        val setup = JSONObject()
            .put("profiles", profiles.size)
            .put("reporting", reported)
            .put("compared", compared)
            .put("divergent", divergent)
        return CanaryReport((listOf(summary) + lines).joinToString("\n"), divergent, likelyCause, setup,
            leaks.map { (profile, keys) -> AppLeak(profile.appId, keys) })
    }
}
