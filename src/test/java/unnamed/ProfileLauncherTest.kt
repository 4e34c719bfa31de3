package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.room.Room
import com.ralnetix.privacykit.data.db.AppDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileLauncherTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val history = HistoryStore(db.historyDao())
    private val log = File(System.getenv("TMPDIR") ?: "/tmp", "device-tools.log").apply { delete() }
    private val rendered = mutableListOf<String>()
    private var retryError: String? = null

    private fun launcher() = ProfileLauncher(
        object : PackageChecker {
            override suspend fun isInstalled(p: AppProfile) = true
            override suspend fun prepareData(p: AppProfile) = Unit
        },
        history,
        object : RetryRunner {
            override suspend fun processProfile(p: AppProfile, tunRouted: suspend () -> Boolean) = retryError
        },
        RootShell(),
        object : RenderController {
            override val scope = CoroutineScope(Dispatchers.Unconfined)
            override suspend fun launchRenderChanges(packageName: String) { rendered += packageName }
        },
        { false }, { false }, { },
        object : BundleSwapManager {
            // The profile's own bundle is in place already: no swap.
            override val store = object : BundleStore { override suspend fun latestId(): Long? = 1L }
            override suspend fun resetForResult(): String? = null
            override suspend fun isolateForResult(profileId: Long, source: BundleSource, includePlayStore: Boolean): String? = null
        },
    )

    private fun profile(appId: String) = ProfileRepository.fromJson(org.json.JSONObject().put("name", "Work").put("appId", appId)).copy(id = 1)

    private fun install(pkg: String) {
        val component = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @After
    fun close() = db.close()

    @Test
    fun launchWritesHistoryThenStartsTheComponentThroughTheRootShell() = runBlocking {
        install("com.example.mail")
        assertNull(launcher().launchProfile(profile("com.example.mail"), app, singleTask = true))
        assertEquals(listOf("com.example.mail" to "Work"), history.load().map { it.appId to it.profileName })
        assertTrue(log.readText(), log.readLines().contains("am start -n com.example.mail/com.example.mail.Main"))
        assertEquals(listOf("com.example.mail"), rendered)
    }

    @Test
    fun forceStopThenStartActivity_errorsStopTheLaunch() = runBlocking {
        install("com.example.mail")
        assertNull(launcher().forceStopAndLaunch(profile("com.example.mail"), app))
        assertEquals(listOf("am force-stop com.example.mail"), log.readLines())
        assertEquals("com.example.mail", shadowOf(app).nextStartedActivity.component!!.packageName)

        // Without a launch intent the history is written but nothing starts.
        assertEquals("Couldn't resolve a launch intent for com.example.none", launcher().launchProfile(profile("com.example.none"), app, false))
        assertEquals(2, history.load().size)

        // A pre-launch error stops before the history.
        retryError = "no route"
        assertEquals("no route", launcher().launchProfile(profile("com.example.mail"), app, true))
        assertEquals(2, history.load().size)
    }
}
