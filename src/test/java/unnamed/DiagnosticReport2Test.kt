package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.HookLogEntity
import com.ralnetix.privacykit.data.db.ObservedHookEventEntity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiagnosticReport2Test {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val container = app.container

    private fun observed(pkg: String, api: String, outcome: ObservationResult, summary: String) =
        ObservedHookEventEntity(0, pkg, null, "id", api, "get", outcome.name, summary, System.currentTimeMillis())

    @Test
    fun reportHasEachSectionFromTheStoredState() = runBlocking {
        val db = container.database
        db.observedHookEventDao().insert(observed("diag.b", "Settings.Secure", ObservationResult.SPOOFED, "android_id"))
        db.observedHookEventDao().insert(observed("diag.a", "TelephonyManager", ObservationResult.ERROR, "no such method"))
        db.observedHookEventDao().insert(observed("diag.a", "Settings.Secure", ObservationResult.SPOOFED, "android_id"))
        db.hookLogDao().insert(HookLogEntity(0, "diag.a", "W", "hook late", 0L))
        val status = File(app.filesDir, "zygisk/status").apply { mkdirs() }
        File(status, "diag.a.json").writeText(
            """{"packageName":"diag.a","version":"2","mode":"guard","runtime":"art","abi":"arm64",""" +
                """"hooks":{"open":"INSTALLED","stat":"FAILED"},"surfaces":["files"]}""",
        )
        File(status, "broken.json").writeText("not json")

        val report = DiagnosticReport2.buildReport(app, container)

        assertTrue(report.contains("Xposed module: NOT bound"))
        assertTrue(report.contains("LSPosed scope: unknown (framework not bound)"))
        assertFalse(report.contains("Root: "))
        assertTrue(report.contains("Profiles (${db.profileDao().observeAll().first().size}):"))
        // The database outlives a test, so only this test's packages are checked.
        assertTrue(report.indexOf("  diag.a: passed=0 spoofed=1 blocked=0 error=1") in 0 until report.indexOf("  diag.b: passed=0 spoofed=1"))
        assertTrue(report.contains("    diag.a TelephonyManager — no such method"))
        assertTrue(report.contains("Native module (Zygisk): 2 app(s) reported"))
        assertTrue(report.contains("  broken: <unparseable status blob>"))
        assertTrue(report.contains("  diag.a v2: mode=guard art/arm64 hooks=1/2 failed=1\n      surfaces: files\n      hook.stat = FAILED\n"))
        assertTrue(report.contains("[W] diag.a: hook late"))
    }

    @Test
    fun licenceSectionSaysWhetherAnEntitlementIsCachedAndReadable() = runBlocking {
        val store = container.licenseManager.api
        store.removeKey(null)
        assertTrue(DiagnosticReport2.buildReport(app, container).contains("License state:\n  server configured: "))
        assertTrue(container.licenseManager.loadStatus().contains("  server entitlement: NONE cached (never activated, or cleared)\n"))
        store.removeKey("bm90IGFuIGVudGl0bGVtZW50")
        try {
            assertTrue(container.licenseManager.loadStatus().contains("  server entitlement: cached but UNREADABLE (decrypt/parse failed)\n"))
        } finally {
            store.removeKey(null)
        }
    }
}
