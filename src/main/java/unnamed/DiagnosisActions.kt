package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The diagnosis screen's actions: the divergence check shown as the coherence report, the support
 * report shared as text, and the device dump shared through the FileProvider. A failure is told in
 * the screen's messages. "AI diagnosis" sends the support report to the AI provider (runDiagnostics)
 * and shows its answer on the screen.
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

    @JvmStatic
    fun diagnoseWithAi(scope: CoroutineScope, context: Context, container: AppContainer, messages: PendingRequests, shown: MutableValue<Any?>) {
        val host = SnackbarHostState()
        // What runDiagnostics tells goes to the screen's messages; each is dismissed after its
        // duration, as a snackbar host does, so the diagnosis goes on.
        val relay = scope.launch {
            // The waits count wall-clock time off the main thread.
            while (true) {
                val shown = host.currentSnackbarData
                if (shown == null) {
                    withContext(Dispatchers.Default) { delay(50) }
                    continue
                }
                messages.enqueue(shown.visuals.message, null, null)
                withContext(Dispatchers.Default) { delay(if (shown.visuals.duration == SnackbarDuration.Short) 4_000 else 10_000) }
                shown.dismiss()
                messages.dismiss(shown.visuals.message)
            }
        }
        scope.launch {
            val report = MutableValue<FeatureReport?>(null)
            try {
                runDiagnostics(container, host, context, report)
            } finally {
                relay.cancel()
            }
            report.value?.let { shown.value = it }
        }
    }
}
