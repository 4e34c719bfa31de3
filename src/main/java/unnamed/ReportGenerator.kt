package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** Where the provider is reached ([endpoint], the base URL before /chat/completions) and the [model] asked. */
data class GenerationConfig(val endpoint: String, val model: String)

/** A profile report the provider wrote: its first line as [summary], the rest as [details]. */
data class GeneratedReport(val summary: String, val details: String, val model: String)

/** Has the AI provider write a report on a profile from its evidence report and the user's request. */
object ReportGenerator {
    suspend fun generate(
        provider: AiProvider,
        apiKey: String,
        evidence: String,
        prompt: String,
        profileId: String,
        config: GenerationConfig,
    ): Result<GeneratedReport> = PrivacyKitTools.complete(
        provider, apiKey, config.model, config.endpoint,
        JSONArray()
            .put(JSONObject().put("role", "system").put("content",
                "You report to the user of a privacy app on one of their profiles ($profileId) from its evidence " +
                    "report. Start with a one-line summary, then give the details."))
            .put(JSONObject().put("role", "user").put("content", prompt + "\n\n" + evidence)),
        null
    ).map {
        val text = it.getString("content").trim()
        GeneratedReport(text.substringBefore('\n').trim(), text.substringAfter('\n', "").trim(), config.model)
    }
}
