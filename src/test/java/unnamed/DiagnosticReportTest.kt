package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.HookCanaryEntity
import com.ralnetix.privacykit.data.db.ProfileEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiagnosticReportTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val container = app.container

    private suspend fun profileWithCanary(appId: String, values: String, entries: String) {
        val id = container.database.profileDao().upsert(
            ProfileEntity(
                0, "p", appId, "t", "m", "{}", 0L, null, null, false, values, false, null, null, "off",
                null, null, null, null, null, null, null, "off", false,
            )
        )
        container.database.hookCanaryDao().insert(HookCanaryEntity(0, appId, id, 42, 1, 100, entries))
    }

    @Test
    fun reportHasEverySectionAndTheFirstFailureAsLikelyCause() = runBlocking {
        profileWithCanary("leaky.app", """{"imei":"111","android_id":"aaa"}""",
            """[{"key":"imei","value":"999"},{"key":"android_id","value":"aaa"}]""")

        val outcome = DiagnosticReport(app, container).build()
        val text = outcome.reportText

        assertTrue(text.startsWith("LIKELY CAUSE: Xposed module active — not bound"))
        assertTrue(text.contains("== Setup Doctor ==\n  · Privacy Kit 3.7.1 (112)\n  ✗FAIL Xposed module active — not bound"))
        // Root as the su stand-in answered it, so the report's KernelSU/KPM probe ran.
        assertTrue(text.contains("OK Root access\n") && text.contains("Root: su (KPM no) — ksud not found"))
        assertTrue(Regex("== Divergence check \\(alpha\\) ==\nProfiles: \\d+, reporting: 1, identifiers compared: 2, divergent: 1").containsMatchIn(text))
        assertTrue(Regex("✗ leaky.app \\(profile \\d+\\): leaked imei\n").containsMatchIn(text))
        assertTrue(text.contains("== Diagnostics ==\n  Privacy Kit diagnostics — "))
        assertTrue(!text.contains("== Crashes =="))
        assertEquals("fail", outcome.severity)
        assertEquals("module", outcome.issueType)
        assertEquals(1, outcome.deviceContext.getJSONObject("setup").getInt("divergent"))
    }

    @Test
    fun aRecordedCrashOutranksCheckFailures() = runBlocking {
        CrashLog.record(app, Thread.currentThread(), IllegalStateException("x".repeat(13_000)))

        val outcome = DiagnosticReport(app, container).build()

        assertEquals("crash", outcome.issueType)
        assertTrue(outcome.reportText.contains("== Crashes ==\n"))
        assertTrue(outcome.reportText.contains("\tat unnamed.DiagnosticReportTest"))
        // Only the log's last 12,000 characters are shown: the exception's own line is cut off.
        assertTrue(!outcome.reportText.substringAfter("== Crashes ==").contains("IllegalStateException"))
        assertEquals(6_000, outcome.deviceContext.getString("crashTail").length)
    }
}
