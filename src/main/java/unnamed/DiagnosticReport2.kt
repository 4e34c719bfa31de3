/*
 * Assembles the report section by section into one StringBuilder, in a fixed order: header, Xposed
 * binding and scope, root and KPM, license, device properties, profiles, hook events, Zygisk
 * status files and logs. Each flow-backed source contributes only its first emission. A failed
 * read falls back to null, false or an empty list, so that section prints its 'unknown', 'not
 * loaded' or zero-count form. The one exception is the license section, which prints the error
 * message. PROPERTY_KEYS alone decides which device properties are queried and the order they
 * print in.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.FileFilter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first

/**
 * Builds a plain-text diagnostic report for support: app identity, Xposed binding and
 * scope, root/KPM capability, license state, real device properties, every profile's
 * identifier inventory, aggregated hook activity, native (Zygisk) module status and the
 * module logs, composed into one string.
 *
 * Each data source is read inside runCatching, so a failing source only degrades its
 * own section of the report.
 */
object DiagnosticReport2 {

    /**
     * Each key is passed to LinkParser.getDeviceProperty in list order. A key whose value is null
     * or blank prints nothing, so the device section can be empty.
     */
    val PROPERTY_KEYS = listOf(
        "build_model", "build_brand", "build_manufacturer", "build_fingerprint",
        "build_soc_manufacturer", "build_soc_model",
        "os_version_release", "os_sdk_int", "os_security_patch",
        "kernel_version", "device_timezone", "device_locale",
        "adb_enabled", "developer_options_enabled",
    )

    /**
     * Suspends because several sources are flows read with first(). The returned text is a single
     * snapshot.
     */
    suspend fun buildReport(context: Context, container: AppContainer): String {
        val sb = StringBuilder()
        sb.appendLine(
            "Privacy Kit diagnostics — " +
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()),
        )
        sb.appendLine("=".repeat(52))
        sb.appendLine("App: 3.7.1 (vc112)  com.example.privacykit")

        // --- Xposed module state ---
        val xposedService = container.xposedConnection.service
        sb.appendLine(
            if (xposedService != null) "Xposed module: ACTIVE (bound to LSPosed framework)"
            else "Xposed module: NOT bound (not enabled in LSPosed, or denylisted, " +
                "or needs re-toggle after update)",
        )
        // A throwing scope getter yields null, so a bound service with an unreadable scope prints
        // the same 'unknown' line as an unbound one.
        val scope = xposedService?.runCatching { this.scope }?.getOrNull()
        if (scope != null) {
            sb.appendLine("LSPosed scope: ${scope.size} app(s)")
            scope.sorted().forEach { pkg -> sb.appendLine("  - $pkg") }
        } else {
            sb.appendLine("LSPosed scope: unknown (framework not bound)")
        }

        // --- root / capability — runCatching so the full report still completes
        //     if root detection is unusable; only probed while root is available ---
        val capability = runCatching {
            val rootManager = container.rootManager
            // Comparing with true treats a null rootAvailable value as unavailable. In that case
            // probeCapability is never called and no root line is printed.
            if (rootManager.rootAvailable.value == true) rootManager.probeCapability() else null
        }.getOrNull()
        capability?.let { probe ->
            sb.appendLine(
                "Root: ${probe.method} (KPM " +
                    "${if (probe.kpmSupported) "supported" else "no"}) — ${probe.detail}",
            )
            if (probe.kpmSupported) {
                // Checked only when the probe reports KPM support. An exception counts as not
                // loaded.
                val kpmLoaded = runCatching {
                    container.kpmManager.isModuleLoaded()
                }.getOrDefault(false)
                sb.appendLine("KPM (privacykit_kpm): ${if (kpmLoaded) "loaded" else "not loaded"}")
            }
        }
        sb.appendLine()

        // --- license state ---
        val licenseStatus = runCatching {
            container.licenseManager.loadStatus()
        }.getOrElse { "License state: (unavailable: ${it.message})" }
        // trimEnd strips trailing whitespace and newlines from the status text, so appendLine adds
        // exactly one line break.
        sb.appendLine(licenseStatus.trimEnd())

        // --- real device properties; missing or blank values are skipped ---
        sb.appendLine()
        sb.appendLine("Device (real, un-hooked):")
        PROPERTY_KEYS.forEach { key ->
            LinkParser.getDeviceProperty(context, key)
                ?.takeIf { it.isNotBlank() }
                ?.let { sb.appendLine("  $key = $it") }
        }

        // --- every profile's identifier inventory ---
        val profiles = runCatching {
            // first() takes only the current emission. On failure the list is empty, which prints
            // 'Profiles (0):' just as having no profiles would.
            container.sessionState.loadProfiles().first()
        }.getOrDefault(emptyList())
        sb.appendLine()
        sb.appendLine("Profiles (${profiles.size}):")
        profiles.forEach { p ->
            sb.appendLine(
                "  - [${p.id}] ${p.name}  app=${p.packageName}  identifiers=${p.identifiers.size}",
            )
        }

        // --- aggregated hook activity: per app, a count for each observation result ---
        val events = runCatching {
            container.hookRegistry.observe("observed_hook_events").first()
        }.getOrDefault(emptyList())
        sb.appendLine()
        sb.appendLine("Hook activity: ${events.size} event(s)")
        // toSortedMap orders packages alphabetically, so the report's order does not depend on
        // event order.
        for ((key, group) in events.groupBy { it.packageName }.toSortedMap()) {
            val counts = group.groupingBy { it.result.name }.eachCount()
            // Every ObservationResult entry is listed in declaration order, with 0 when absent. A
            // package with only two ERROR events shows error=2 and =0 for each other entry.
            val observedKey = ObservationResult.entries.joinToString(" ") { state ->
                "${state.name.lowercase()}=${counts[state.name] ?: 0}"
            }
            sb.appendLine("  $key: $observedKey")
        }
        val errors = events.filter { it.result == ObservationResult.ERROR }
        if (errors.isNotEmpty()) {
            sb.appendLine("  ERRORS (${errors.size}):")
            // The header counts all errors, but only the last 80 in list order are printed. With
            // 120 errors, the header says 120 and the 41st through 120th are listed.
            errors.takeLast(80).forEach { e ->
                sb.appendLine("    ${e.packageName} ${e.hookName} — ${e.detail}")
            }
        }

        // --- native (Zygisk) module status, one status file per reporting app ---
        val zygiskDir = File(context.filesDir, "zygisk/status")
        // listFiles returns null when the directory is missing or unreadable. That becomes an
        // empty list and gives the 'no status reported' message. Sorting by file name keeps the
        // output order stable.
        val zygiskFiles = zygiskDir.listFiles(FileFilter { it.isFile })?.toList()
            ?.sortedBy { it.name } ?: emptyList()
        sb.appendLine()
        if (zygiskFiles.isEmpty()) {
            sb.appendLine("Native module (Zygisk): no status reported " +
                "(module not installed, or no hooked app launched since)")
        } else {
            sb.appendLine("Native module (Zygisk): ${zygiskFiles.size} app(s) reported")
            zygiskFiles.forEach { f ->
                val s = runCatching {
                    ZygiskGuardConfig.parseStatus(f.readText())
                }.getOrNull()
                if (s == null) {
                    sb.appendLine("  ${f.nameWithoutExtension}: <unparseable status blob>")
                    // Skips only this file. The remaining status files are still reported.
                    return@forEach
                }
                val hooks = s.hooks
                val ver = s.version?.let { " v$it" } ?: ""
                val failed = if (s.failedCount() > 0) " failed=${s.failedCount()}" else ""
                sb.appendLine(
                    "  ${s.packageName}$ver: mode=${s.mode} ${s.runtime}/${s.abi} " +
                        "hooks=${s.installedCount()}/${hooks.size}$failed",
                )
                sb.appendLine("      surfaces: ${s.surfaces()}")
                s.selfVerify?.let { sb.appendLine("      self-verify: $it") }
                s.reportedAt?.let { sb.appendLine("      reported: " +
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(it * 1000L))) }
                // Only hooks whose status string differs from INSTALLED are itemised. Installed
                // hooks appear only in the installed/total count.
                hooks.filterValues { it != "INSTALLED" }.forEach { (name, st) ->
                    sb.appendLine("      hook.$name = $st")
                }
            }
        }

        // --- module logs ---
        val logs = runCatching {
            container.database.observeModuleLogs().first()
        }.getOrDefault(emptyList())
        sb.appendLine()
        sb.appendLine("Module logs (${logs.size} lines):")
        logs.forEach { line ->
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(line.timestamp))
            sb.appendLine("  $time [${line.level}] ${line.tag}: ${line.message}")
        }
        return sb.toString()
    }
}
