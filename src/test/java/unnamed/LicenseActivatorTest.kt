package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LicenseActivatorTest {
    private val manager = (RuntimeEnvironment.getApplication() as PrivacyKitApplication).container.licenseManager

    @Test
    fun keysAreTurnedAwayBeforeAnyRequestWithoutAServerOrAsLegacy() = runBlocking {
        System.clearProperty(DomainUtils.LICENSE_BASE_URL)
        val unconfigured = manager.submitKey("ABCD-1234", "").getOrThrow()
        assertEquals(LicenseState.NETWORK_ERROR, unconfigured.state)
        assertEquals("Production licensing is not configured on this build", unconfigured.message)

        RefusingLicenseServer.start()
        assertEquals(LicenseState.LEGACY_MIGRATION_REQUIRED, manager.submitKey(" pk2-ABCD ", "").getOrThrow().state)
        assertEquals("License key not recognized", manager.submitKey("  ", "").getOrThrow().message)
    }
}
