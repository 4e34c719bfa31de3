package com.ralnetix.privacykit.ui.shortcut

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.PrivacyKitApplication
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppProfile
import unnamed.ProfileMode
import unnamed.SettingsStore
import unnamed.awaitStart
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
class ShortcutLaunchActivityTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val container = app.container
    private val log = File(System.getenv("TMPDIR") ?: "/tmp", "device-tools.log").apply { delete() }
    private val pkg = "com.example.shortcut"

    @Before
    fun freshSettings() = runBlocking<Unit> {
        // The app's start checks the licence too; its answer would stay cached.
        app.awaitStart()
        app.dataStore.edit { it.clear() }
        container.licenseManager.cachedStatus = null
        val main = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The app's database outlives a test in this process. */
    @After
    fun removeProfiles() = runBlocking<Unit> {
        container.profiles.observeProfiles(pkg).first().forEach { container.dao.delete(it.id) }
        container.historyStore.clear()
    }

    private fun profile(name: String, mode: ProfileMode): AppProfile = runBlocking {
        container.profiles.createProfile(name, pkg, "", mode)!!
    }

    /** Opens the shortcut for [profileId] and waits until it finishes; answers the toast shown, if any. */
    private fun open(profileId: Long): String? {
        val activity = Robolectric.buildActivity(ShortcutLaunchActivity::class.java,
            Intent(app, ShortcutLaunchActivity::class.java).putExtra(ShortcutLaunchActivity.EXTRA_PROFILE_ID, profileId)).setup().get()
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) break
            Thread.sleep(10)
        }
        assertTrue("every answer closes the shortcut", activity.isFinishing)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun aMissingProfileIsNamedSo() {
        assertEquals("This profile no longer exists", open(Long.MAX_VALUE))
    }

    @Test
    fun aFreeUserGetsTheAppsFirstProfileOnly() = runBlocking<Unit> {
        profile("Default", ProfileMode.DEFAULT)
        val second = profile("Second", ProfileMode.DEFAULT)
        app.dataStore.edit { it[SettingsStore.TRIAL_STARTED_AT] = System.currentTimeMillis() - 8 * 24 * 3600_000L }

        assertEquals("This profile is locked \u2014 upgrade to Pro to use more profiles.", open(second.id))
        assertTrue(container.historyStore.load().none { it.profileId == second.id })
    }

    @Test
    fun anIsolatedProfileNeverOpenedIsNotLaunched() {
        val isolated = profile("Work", ProfileMode.ISOLATED)

        assertEquals("Open this profile in Privacy Kit once first \u2014 launching it here would erase the app's existing data.",
            open(isolated.id))
        assertTrue(!log.exists() || !log.readText().contains("am start"))
    }

    @Test
    fun aProfileIsLaunchedThroughTheRootShellAndRecorded() = runBlocking<Unit> {
        val default = profile("Default", ProfileMode.DEFAULT)

        open(default.id)

        assertTrue(log.readText().contains("am start -n $pkg/$pkg.Main"))
        assertEquals(listOf(default.id), container.historyStore.load().filter { it.appId == pkg }.map { it.profileId })
    }
}
