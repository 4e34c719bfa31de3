/*
 * Gathers four diagnostic sources (a setup check run, a divergence report, a secondary diagnostics
 * text and the tail of a stored crash log) into one human-readable report plus a JSON object
 * describing the same state. Each source runs inside runCatching, so a throwing source drops its
 * section or marks it unavailable instead of failing the whole build. Failing setup checks feed an
 * issue list and a first-failure text; these, the divergence count and the crash text together
 * decide the likely cause, severity and issue type. The likely cause is inserted at the top only
 * after every section is appended, and the JSON embeds the finished text.
 */
package unnamed

import android.content.Context
import android.os.Build
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Builds a text report of the module/app state together with a JSON payload describing it.
 */
class DiagnosticReport(
    private val context: Context,
    private val container: AppContainer,
) {
    /**
     * Runs the Setup Doctor, the divergence check, the Diagnostics report and reads any stored
     * recent crash, then assembles them into a single payload.
     */
    suspend fun build(): DiagnosticOutcome {
        // The same code and name appear in the header line, are passed to the setup checks and are
        // copied into the JSON, so all three stay in step.
        val appVersionCode = 112
        val appVersionName = "3.7.1"

        val sb = StringBuilder()
        sb.appendLine("Privacy Kit diagnostic — $appVersionName ($appVersionCode)")
        sb.appendLine("Device: ${Build.MANUFACTURER} ${Build.MODEL} · SDK ${Build.VERSION.SDK_INT} · " +
            "${Build.SUPPORTED_ABIS.firstOrNull() ?: "?"}")

        // ---- Setup Doctor ----
        sb.appendLine()
        sb.appendLine("== Setup Doctor ==")
        val checks = JSONArray()
        var firstFailure: String? = null
        val issues = mutableListOf<Pair<String, String>>()
        // A thrown exception yields null, which prints the unavailable line rather than aborting
        // the build.
        val report = runCatching {
            container.version.runChecks(
                appVersionCode = appVersionCode,
                appVersionName = appVersionName,
                includeOpenAppProbe = true,
            )
        }.getOrNull()
        if (report != null) {
            for (check in report.checks) {
                // Info checks get the dot badge whatever their verdict, because the info test
                // comes first; a check that is neither PASS nor FAIL shows as unknown.
                val badge = when {
                    check.info -> "·"
                    check.verdict == CheckVerdict.PASS -> "OK"
                    check.verdict == CheckVerdict.FAIL -> "✗FAIL"
                    else -> "?UNKNOWN"
                }
                // Detail text is appended only for non-info checks that did not pass, such as a
                // FAIL or unknown verdict.
                val detail = if (check.verdict == CheckVerdict.PASS || check.info) "" else " — ${check.detail}"
                sb.appendLine("  $badge ${check.title}$detail")
                checks.put(JSONObject().put("id", check.id.name).put("verdict", check.verdict.name).put("info", check.info))
                // Only non-info FAIL checks count as issues; firstFailure keeps the earliest one
                // in report order.
                if (check.verdict == CheckVerdict.FAIL && !check.info) {
                    if (firstFailure == null) firstFailure = "${check.title} — ${check.detail}"
                    issues.add(check.title to check.detail)
                }
            }
        } else {
            sb.appendLine("  (Setup Doctor unavailable)")
        }

        // ---- Divergence check (alpha). ----
        val canary = runCatching { ReleaseCanaryReporter.buildReport(container) }.getOrNull()
        // A missing divergence report counts as zero divergences, so on its own it never raises
        // severity.
        val divergent = canary?.divergentCount ?: 0
        if (canary != null) {
            sb.appendLine()
            sb.appendLine("== Divergence check (alpha) ==")
            sb.appendLine(canary.text)
        }

        // ---- Diagnostics report, one indented line per entry. ----
        val report2 = runCatching { DiagnosticReport2.buildReport(context, container) }.getOrDefault("")
        // Every line gets a two-space indent; when the call failed the empty string still yields
        // one line holding just two spaces.
        val diagnostics = report2.lineSequence().joinToString("\n") { "  $it" }
        sb.appendLine()
        sb.appendLine("== Diagnostics ==")
        sb.appendLine(diagnostics)

        // ---- Recent crash, if present. ----
        val crash = runCatching {
            val file = File(context.filesDir, "diagnostics/crashes.log")
            file.parentFile?.mkdirs()
            // Keeps at most the last 12,000 characters; a missing file or a read error gives an
            // empty string, which hides the crash section.
            if (file.exists()) file.readText().takeLast(12_000) else ""
        }.getOrDefault("")
        if (crash.isNotBlank()) {
            sb.appendLine()
            sb.appendLine("== Crashes ==")
            sb.appendLine(crash)
        }

        // ---- Top-level summary (one-line likely cause + classification). ----
        // The likely cause is also prepended to the report text.
        val likelyCause = firstFailure ?: canary?.likelyCause ?: if (crash.isNotBlank())
            "Privacy Kit crashed recently — see the crash log" else null
        // Severity is "info" only with no setup issues, no crash text and no divergences; for
        // example a single divergence alone gives "fail".
        val severity = when {
            issues.isEmpty() && crash.isBlank() && divergent <= 0 -> "info"
            else -> "fail" // anything short of all-clean is FAIL.
        }
        // The first matching branch wins, and issue titles are matched case-insensitively by
        // substring. A crash outranks everything, and divergences count only when no title
        // matched; issues titled with "scope" and "module" give "scope".
        val issueType = when {
            crash.isNotBlank() -> "crash"
            issues.any { it.first.contains("build", ignoreCase = true) } -> "stale-build"
            issues.any { it.first.contains("scope", ignoreCase = true) } -> "scope"
            issues.any { it.first.contains("module", ignoreCase = true) || it.first.contains("Native", ignoreCase = true) } -> "module"
            divergent > 0 -> "divergence"
            issues.isNotEmpty() -> "setup"
            else -> "other"
        }
        // The likely cause prefers the first failing check, then the divergence report's cause,
        // then a recent crash. Inserting at position 0 after all sections means both the returned
        // text and the JSON text start with it.
        if (likelyCause != null) {
            sb.insert(0, "LIKELY CAUSE: $likelyCause\n\n")
        }

        // SoC name: the detected one if present, else the platform's (API 31+) unless blank or "unknown".
        val detectedSoc = SocDetector.detected
        // A detected model is used even when blank; the JSON step below turns a blank value into
        // null.
        val soc = if (detectedSoc != null) {
            detectedSoc.model
        } else if (Build.VERSION.SDK_INT >= 31) {
            // Build.SOC_MODEL exists only from API 31, hence the version check before reading it.
            Build.SOC_MODEL?.takeIf { it.isNotBlank() && it != "unknown" }
        } else {
            null
        }

        // JSON payload.
        val deviceContext = JSONObject().apply {
            put("appVersionCode", appVersionCode)
            put("appVersionName", appVersionName)
            put("androidSdk", Build.VERSION.SDK_INT)
            put("deviceModel", Build.MODEL)
            // A blank or absent SoC becomes JSON null rather than being omitted, so the key is
            // always present.
            put("soc", soc?.takeIf { it.isNotBlank() } ?: JSONObject.NULL)
            put("arch", Build.SUPPORTED_ABIS.firstOrNull() ?: "?")
            put("nativeVersion", "1.34")
            put("issueType", issueType)
            put("severity", severity)
            put("likelyCause", likelyCause ?: JSONObject.NULL)
            put("note", JSONObject.NULL)
            put("checks", checks)
            if (canary != null) {
                put("setup", canary.setup)
            }
            if (crash.isNotBlank()) {
                // The JSON keeps a shorter crash tail of 6,000 characters than the text report's
                // section.
                put("crashTail", crash.takeLast(6_000))
            }
            // Only the last 20,000 characters are kept, so on a longer report the likely-cause
            // line at the start is dropped from this field while the returned reportText keeps
            // everything.
            put("reportText", sb.toString().takeLast(20_000))
        }

        return DiagnosticOutcome(
            reportText = sb.toString(),
            deviceContext = deviceContext,
            likelyCause = likelyCause,
            severity = severity,
            issueType = issueType,
        )
    }
}
