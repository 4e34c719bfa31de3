package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * "Diagnose with AI" on the coherence report shown in [detail]: the report goes to the AI provider
 * the settings name; its answer replaces the report as the AI diagnosis ([aiReport]). Without a
 * provider, or when the request fails, a message says so and the report stays.
 */
class ScriptTask(
    private val detail: MutableValue<Any?>,
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val messages: PendingRequests,
    private val context: Context,
    private val aiReport: MutableValue<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        val report = detail.value as? CoherenceDetail ?: return kotlin.Unit
        scope.launch {
            val preferences = AppPreferences(context)
            val provider = preferences.dispatcher.first()
            if (provider == AiProvider.NONE) {
                messages.enqueue("Choose an AI provider in Settings first", null, null)
                return@launch
            }
            PrivacyKitTools.diagnoseSetup(
                provider, preferences.resolve(provider).first(), describe(report), preferences.prompt.first(), preferences.entry.first(),
            ).onSuccess {
                detail.value = null
                aiReport.value = AiReport(it)
            }.onFailure {
                messages.enqueue("AI diagnosis failed: ${it.message}", null, null)
            }
        }
        return kotlin.Unit
    }

    companion object {
        /** The report as the provider reads it: the verdict, then one line per leaking identifier and app. */
        fun describe(report: CoherenceDetail): String = buildString {
            append("Coherence verdict: ").append(report.severity).append('\n')
            for (leak in report.identifierLeaks) {
                leak as IdentifierLeak
                append("Identifier ").append(leak.label).append(" = ").append(leak.value).append(": ").append(leak.description).append('\n')
            }
            for (leak in report.appLeaks) {
                leak as AppLeak
                append("App ").append(leak.packageName).append(" leaked: ")
                    .append(if (leak.leaked.isEmpty()) "runtime leak" else leak.leaked.joinToString(", ")).append('\n')
            }
        }
    }
}
