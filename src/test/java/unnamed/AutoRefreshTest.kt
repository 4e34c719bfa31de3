package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.AutoRefreshAppEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoRefreshTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val log = File.createTempFile("device-tools", ".log").apply { delete() }

    private suspend fun listed(pkg: String) {
        val component = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        app.container.database.autoRefreshDao().insert(AutoRefreshAppEntity(pkg, System.currentTimeMillis()))
    }

    @Test
    fun staleRefreshRelaunchesOnlyUnusedAppsWhoseDataIsSafe() = runBlocking {
        val profiles = app.container.profiles
        listed("com.example.notes")
        profiles.createDefaultProfile("com.example.notes")
        listed("com.example.bank") // only an isolated profile never opened: its data would be erased
        profiles.createProfile("Work", "com.example.bank", "t", ProfileMode.ISOLATED)
        listed("com.example.empty") // no profile at all
        val refresher = app.container.autoRefreshManager
        // The device tools of this su session log to this test's own file.
        app.container.shell.ensureRootAccess()
        app.container.shell.execOnIo(5000, "export DEVICE_TOOL_LOG=" + ShellUtils.shellQuote(log.path))

        refresher.refreshStale(7)
        assertEquals(listOf("am force-stop com.example.notes", "am start -n com.example.notes/com.example.notes.Main",
            "input keyevent KEYCODE_HOME"), log.readLines())

        // Captured just now: no longer unused, so a second stale pass starts nothing.
        log.delete()
        refresher.refreshStale(7)
        assertEquals(false, log.exists())
    }
}
