package unnamed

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
)
