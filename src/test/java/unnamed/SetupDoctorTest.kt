package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.ProfileEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SetupDoctorTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val container = app.container

    private fun profile(appId: String) = ProfileEntity(
        0, "p", appId, "t", "m", "{}", 0L, null, null, false, "{}", false, null, null, "off",
        null, null, null, null, null, null, null, "off", false,
    )

    private fun SetupReport.verdict(id: SetupCheckId) = checks.single { it.id == id }

    @Test
    fun unboundFrameworkFailsTheModuleAndLeavesScopeUnknown() = runBlocking {
        val report = container.version.runChecks(112, "3.7.1", includeOpenAppProbe = false)

        assertEquals(CheckVerdict.FAIL, report.verdict(SetupCheckId.XPOSED_MODULE).verdict)
        assertEquals(CheckVerdict.UNKNOWN, report.verdict(SetupCheckId.SCOPE).verdict)
        assertEquals(CheckVerdict.UNKNOWN, report.verdict(SetupCheckId.NATIVE_MODULE).verdict)
        assertTrue(report.checks.none { it.id == SetupCheckId.OPEN_APP_PROBE })
    }

    @Test
    fun profiledAppOutOfScopeAndFailedNativeHooksFail() = runBlocking {
        container.database.profileDao().upsert(profile("doctor.in"))
        container.database.profileDao().upsert(profile("doctor.out"))
        container.xposedConnection.service = object : XposedScopeService {
            override val scope = listOf("doctor.in")
        }
        val status = File(app.filesDir, "zygisk/status").apply { mkdirs() }
        File(status, "doctor.in.json").writeText("""{"packageName":"doctor.in","hooks":{"open":"FAILED"}}""")

        val report = container.version.runChecks(112, "3.7.1", includeOpenAppProbe = true)

        assertEquals(CheckVerdict.PASS, report.verdict(SetupCheckId.XPOSED_MODULE).verdict)
        assertEquals(CheckVerdict.PASS, report.verdict(SetupCheckId.SCOPE).verdict)
        val inScope = report.verdict(SetupCheckId.PROFILES_IN_SCOPE)
        assertEquals(CheckVerdict.FAIL, inScope.verdict)
        assertTrue(inScope.detail.contains("doctor.out") && !inScope.detail.contains("doctor.in"))
        assertEquals(CheckVerdict.PASS, report.verdict(SetupCheckId.ROOT).verdict)
        assertEquals("doctor.in: 1 failed", report.verdict(SetupCheckId.NATIVE_MODULE).detail)
        assertEquals(CheckVerdict.UNKNOWN, report.verdict(SetupCheckId.OPEN_APP_PROBE).verdict)
    }
}
