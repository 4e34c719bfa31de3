package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * The support report DiagnosticReport.build assembles: the full report text, the JSON payload
 * describing the device and the findings, and the one-line summary of those findings.
 */
data class DiagnosticOutcome(
    val reportText: String,
    val deviceContext: JSONObject,
    val likelyCause: String?,
    val severity: String,
    val issueType: String,
) {
    /** The report text, under the name the AI diagnosis reads it by. */
    val report: String get() = reportText
}

/** Builds the support report that the AI diagnosis sends to the provider. */
suspend fun AppContainer.collectDiagnostics(context: Context): DiagnosticOutcome = DiagnosticReport(context, this).build()
