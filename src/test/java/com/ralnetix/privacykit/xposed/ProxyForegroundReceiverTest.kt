package com.ralnetix.privacykit.xposed

import android.content.BroadcastReceiver
import android.content.Intent
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.net.PrivacyKitVpnService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult
import org.robolectric.shadows.ShadowVpnService
import unnamed.ProfileMode
import unnamed.SettingsStore
import unnamed.awaitStart
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
class ProxyForegroundReceiverTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val container = app.container
    private val callerUid = 10_123
    private val pkg = "com.example.hooked"
    private var profileId = 0L

    @Before
    fun profileWithItsProxyOn() = runBlocking<Unit> {
        app.awaitStart()
        shadowOf(app).clearStartedServices()
        app.dataStore.edit { it.clear() }
        // The user has approved the VPN once.
        ShadowVpnService.setPrepareResult(null)
        container.licenseManager.cachedStatus = null
        shadowOf(app.packageManager).setPackagesForUid(callerUid, pkg)
        profileId = container.profiles.createProfile("Work", pkg, "", ProfileMode.ISOLATED)!!.id
        container.store.setTunnelEnabled(profileId, true)
        container.store.context.dataStore.edit { it[SettingsStore.revisionKey(profileId)] = 1L }
    }

    /** The app's database outlives a test in this process. */
    @After
    fun removeProfile() = runBlocking<Unit> { container.dao.delete(profileId) }

    /** Delivers the switch as the system does to a sender that shares its identity, and waits for the receiver to finish. */
    private fun receive(profileId: Long) {
        val receiver = ProxyForegroundReceiver()
        val pending = BroadcastReceiver.PendingResult(0, null, null, 0, false, false, false, null, 0, 0, callerUid, pkg)
        receiver.setPendingResult(pending)
        receiver.onReceive(app, Intent(ProxyForegroundReceiver.ACTION).putExtra(ProxyForegroundReceiver.EXTRA_PROFILE_ID, profileId))
        Shadow.extract<ShadowBroadcastPendingResult>(pending).future.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun proMovesTheTunnelToTheForegroundProfile() = runBlocking<Unit> {
        receive(profileId)

        assertTrue("switched on again, so it is the newest", container.store.revisionFlow(profileId).first() > 1L)
        val start = shadowOf(app).nextStartedService
        assertEquals(listOf(pkg), start.getStringArrayListExtra(PrivacyKitVpnService.EXTRA_PACKAGES))
    }

    @Test
    fun aFreeUserStartsNothing() = runBlocking<Unit> {
        container.store.context.dataStore.edit { it[SettingsStore.TRIAL_STARTED_AT] = System.currentTimeMillis() - 8 * 24 * 3600_000L }

        receive(profileId)

        assertEquals(1L, container.store.revisionFlow(profileId).first())
        assertNull(shadowOf(app).nextStartedService)
    }
}
