package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The diagnosis screen's actions: the divergence check shown as the coherence report, the support
 * report shared as text, and the device dump shared through the FileProvider. A failure is told in
 * the screen's messages.
 */
object DiagnosisActions {
    /** The divergence report: WARN with each app whose process saw values its profile does not set, else PASS. */
    suspend fun coherence(container: AppContainer): CoherenceDetail {
        val report = ReleaseCanaryReporter.buildReport(container)
        val apps = ArrayList<Any>(report.appLeaks)
        return CoherenceDetail(if (apps.isEmpty()) Severity.PASS else Severity.WARN, ArrayList<Any>(), apps, false)
    }

    @JvmStatic
    fun checkCoherence(scope: CoroutineScope, container: AppContainer, detail: MutableValue<Any?>, messages: PendingRequests) {
        scope.launch {
            runCatching { withContext(Dispatchers.IO) { coherence(container) } }
                .onSuccess { detail.value = it }
                .onFailure { messages.enqueue("Coherence check failed: ${it.message}", null, null) }
        }
    }

    @JvmStatic
    fun shareSupportReport(scope: CoroutineScope, context: Context, container: AppContainer, messages: PendingRequests) {
        scope.launch {
            runCatching { withContext(Dispatchers.IO) { container.collectDiagnostics(context) } }
                .onSuccess {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, "PrivacyKit support report")
                        .putExtra(Intent.EXTRA_TEXT, it.reportText)
                    context.startActivity(Intent.createChooser(send, "Share support report").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                .onFailure { messages.enqueue("Couldn't build the support report: ${it.message}", null, null) }
        }
    }

    @JvmStatic
    fun shareDeviceDump(scope: CoroutineScope, context: Context, messages: PendingRequests) {
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            runCatching { withContext(Dispatchers.IO, DeviceDiagnosticsCollector(context, null, 2) as suspend CoroutineScope.() -> Any?) as Uri }
                .onSuccess {
                    val send = Intent(Intent.ACTION_SEND).setType("application/json")
                        .putExtra(Intent.EXTRA_STREAM, it)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(send, "Share device dump").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                .onFailure { messages.enqueue("Couldn't write the device dump: ${it.message}", null, null) }
        }
    }
}
