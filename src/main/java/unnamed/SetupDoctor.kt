package unnamed

import android.content.Context
import com.ralnetix.privacykit.xposed.HookHealth
import java.io.File
import kotlinx.coroutines.flow.first

/** A check's outcome: passed, failed, or not decidable from what the app can see now. */
enum class CheckVerdict { PASS, FAIL, UNKNOWN }

enum class SetupCheckId { APP, XPOSED_MODULE, SCOPE, PROFILES_IN_SCOPE, HOOK_HEALTH, ROOT, NATIVE_MODULE, OPEN_APP_PROBE }

/** One Setup Doctor line; an info check only reports and never counts as a problem. */
data class SetupCheck(
    val id: SetupCheckId,
    val title: String,
    val verdict: CheckVerdict,
    val detail: String,
    val info: Boolean = false,
)

data class SetupReport(val checks: List<SetupCheck>)

/**
 * The Setup Doctor: checks what the module needs to work (Xposed binding, scope, root, the native
 * module) from the state the app holds, without changing anything.
 */
class SetupDoctor(private val context: Context, private val container: AppContainer) {

    suspend fun runChecks(appVersionCode: Int, appVersionName: String, includeOpenAppProbe: Boolean): SetupReport {
        val checks = mutableListOf<SetupCheck>()
        checks += SetupCheck(SetupCheckId.APP, "Privacy Kit $appVersionName ($appVersionCode)", CheckVerdict.PASS, "", info = true)

        val service = container.xposedConnection.service
        checks += if (service != null) {
            SetupCheck(SetupCheckId.XPOSED_MODULE, "Xposed module active", CheckVerdict.PASS, "bound to the framework")
        } else {
            SetupCheck(SetupCheckId.XPOSED_MODULE, "Xposed module active", CheckVerdict.FAIL,
                "not bound: enable it in LSPosed, take it off the denylist, or re-toggle it after an update")
        }

        val scope = service?.runCatching { this.scope }?.getOrNull()
        checks += when {
            scope == null -> SetupCheck(SetupCheckId.SCOPE, "Apps in LSPosed scope", CheckVerdict.UNKNOWN, "framework not bound")
            scope.isEmpty() -> SetupCheck(SetupCheckId.SCOPE, "Apps in LSPosed scope", CheckVerdict.FAIL, "no app in the module's scope")
            else -> SetupCheck(SetupCheckId.SCOPE, "Apps in LSPosed scope", CheckVerdict.PASS, "${scope.size} app(s)")
        }

        val profiledApps = runCatching { container.sessionState.loadProfiles().first() }.getOrDefault(emptyList())
            .map { it.packageName }.distinct().sorted()
        val outOfScope = profiledApps.filter { scope != null && it !in scope }
        checks += when {
            scope == null -> SetupCheck(SetupCheckId.PROFILES_IN_SCOPE, "Profiled apps in scope", CheckVerdict.UNKNOWN, "framework not bound")
            outOfScope.isNotEmpty() -> SetupCheck(SetupCheckId.PROFILES_IN_SCOPE, "Profiled apps in scope", CheckVerdict.FAIL,
                "not in scope: ${outOfScope.joinToString(", ")}")
            else -> SetupCheck(SetupCheckId.PROFILES_IN_SCOPE, "Profiled apps in scope", CheckVerdict.PASS, "${profiledApps.size} app(s)")
        }

        // The module build the profiled apps' hooks reported last (with their canaries) against the installed one.
        val loaded = profiledApps.mapNotNull { container.database.hookCanaryDao().latestForPackage(it) }
            .maxByOrNull { it.timestamp }?.versionCode?.toInt()
        val health = HookHealth.classify(loaded, appVersionCode, appVersionName)
        checks += SetupCheck(SetupCheckId.HOOK_HEALTH, health.headline, if (health.isProblem) CheckVerdict.FAIL else CheckVerdict.PASS, health.detail)

        container.rootManager.rootAvailable.value = container.shell.ensureRootAccess()
        checks += when (container.rootManager.rootAvailable.value) {
            true -> SetupCheck(SetupCheckId.ROOT, "Root access", CheckVerdict.PASS, "granted")
            false -> SetupCheck(SetupCheckId.ROOT, "Root access", CheckVerdict.FAIL, "denied or no su")
            null -> SetupCheck(SetupCheckId.ROOT, "Root access", CheckVerdict.UNKNOWN, "not checked yet")
        }

        // Unreadable status files are left out here; the diagnostics report names them.
        val statuses = File(context.filesDir, "zygisk/status").listFiles()?.filter { it.isFile }
            ?.mapNotNull { f -> runCatching { ZygiskGuardConfig.parseStatus(f.readText()) }.getOrNull() }
            ?: emptyList()
        val failing = statuses.filter { it.failedCount() > 0 }
        checks += when {
            statuses.isEmpty() -> SetupCheck(SetupCheckId.NATIVE_MODULE, "Native module hooks", CheckVerdict.UNKNOWN, "no app reported yet")
            failing.isNotEmpty() -> SetupCheck(SetupCheckId.NATIVE_MODULE, "Native module hooks", CheckVerdict.FAIL,
                failing.sortedBy { it.packageName }.joinToString(", ") { "${it.packageName}: ${it.failedCount()} failed" })
            else -> SetupCheck(SetupCheckId.NATIVE_MODULE, "Native module hooks", CheckVerdict.PASS, "${statuses.size} app(s) installed all hooks")
        }

        if (includeOpenAppProbe) {
            // An app that was opened under the module reports what its hooks observed; none yet
            // may only mean it was not opened since.
            val seen = runCatching { container.hookRegistry.observe("observed_hook_events").first() }
                .getOrDefault(emptyList()).map { it.packageName }.toSet()
            val silent = profiledApps.filter { it !in seen }
            checks += when {
                profiledApps.isEmpty() -> SetupCheck(SetupCheckId.OPEN_APP_PROBE, "Hooks seen in profiled apps", CheckVerdict.UNKNOWN, "no profile yet")
                silent.isEmpty() -> SetupCheck(SetupCheckId.OPEN_APP_PROBE, "Hooks seen in profiled apps", CheckVerdict.PASS, "${profiledApps.size} app(s)")
                else -> SetupCheck(SetupCheckId.OPEN_APP_PROBE, "Hooks seen in profiled apps", CheckVerdict.UNKNOWN,
                    "nothing reported yet by ${silent.joinToString(", ")}: open the app once")
            }
        }
        return SetupReport(checks)
    }
}
