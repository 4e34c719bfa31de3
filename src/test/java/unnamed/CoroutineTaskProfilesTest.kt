package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import androidx.room.Room
import com.ralnetix.privacykit.data.db.AppDatabase
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AiProviderServer

@RunWith(RobolectricTestRunner::class)
class CoroutineTaskProfilesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val repo = ProfileRepository(db)
    private val said = mutableListOf<Any?>()

    @After
    fun close() = db.close()

    /** FileProvider keeps the roots it read from the first test's data directory. */
    @Before
    fun forgetProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Runs a task as a screen's scope does, the main looper turning, until it ends. */
    private fun run(task: CoroutineTask) {
        val done = AtomicReference<Result<Any?>?>()
        if (task.invoke(GlobalScope, Continuation<Any?>(EmptyCoroutineContext) { done.set(it) }) === COROUTINE_SUSPENDED) {
            while (done.get() == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            done.get()!!.getOrThrow()
        }
    }

    private fun model(): ProfileCreationModel {
        val launcher = ProfileLauncher(
            object : PackageChecker {
                override suspend fun isInstalled(p: AppProfile) = true
                override suspend fun prepareData(p: AppProfile) = Unit
            },
            HistoryStore(db.historyDao()),
            object : RetryRunner {
                override suspend fun processProfile(p: AppProfile, tunRouted: suspend () -> Boolean): String? = null
            },
            RootShell(),
            object : RenderController {
                override val scope = CoroutineScope(Dispatchers.Unconfined)
                override suspend fun launchRenderChanges(packageName: String) = Unit
            },
            { false }, { false }, { },
            object : BundleSwapManager {
                override val store = object : BundleStore { override suspend fun latestId(): Long? = null }
                override suspend fun resetForResult(): String? = null
                override suspend fun isolateForResult(profileId: Long, source: BundleSource, includePlayStore: Boolean): String? = null
            },
        )
        return ProfileCreationModel(repo, "com.example.mail", launcher)
    }

    @Test
    fun createsAnIsolatedProfile_andTheDefaultOneWhichItLaunches() = runBlocking<Unit> {
        val model = model()
        val created: (Long, Any?) -> Any? = { id, info -> said += id to (info as AppProfile).name }
        run(CoroutineTask(model, "Work", "pixel_8", created, { said += "none" }, null, 4))
        val isolated = repo.observeProfiles("com.example.mail").first().single()
        assertEquals(listOf(isolated.id to "Work"), said)
        assertEquals(listOf("ISOLATED", "pixel_8"), listOf(isolated.profileMode, isolated.deviceTemplateId))
        assertEquals(false, model.busy.value)

        val main = ComponentName("com.example.mail", "com.example.mail.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        said.clear()
        val onMessage: (String) -> Any? = { said += it }
        run(CoroutineTask(model, { said += "no id" }, onMessage, { said += "launched" }, app, null, 5))
        assertEquals(listOf("launched"), said)
        assertEquals(listOf("ISOLATED", "DEFAULT"), repo.observeProfiles("com.example.mail").first().map { it.profileMode })
        assertEquals(listOf("com.example.mail" to "Default"), db.historyDao().observeAll().first().map { it.appId to it.profileName })
    }

    @Test
    fun exportThenImportRoundTrip_andFilesThatAreNoExport() = runBlocking<Unit> {
        val source = repo.createProfile("Home", "a.b", "", ProfileMode.ISOLATED)!!.copy(notes = "from file")
        val target = repo.createProfile("Work", "a.b", "", ProfileMode.ISOLATED)!!
        val exported: (Any?) -> Any? = { said += it }
        run(CoroutineTask(exported, app, source, null, 8))
        val uri = said.single() as Uri

        val controller = ImportController(repo)
        val imported: (String?) -> Any? = { said += it }
        fun import(from: Uri) = run(CoroutineTask(controller, target, imported, app.contentResolver, from, null, 10))
        import(uri)
        assertEquals("Imported settings into Work", said.last())
        assertEquals("from file", repo.observeProfile(target.id).first()!!.notes)

        import(Uri.fromFile(File(app.cacheDir, "notes.txt").apply { writeText("not json") }))
        import(Uri.fromFile(File(app.cacheDir, "missing.json")))
        assertEquals(listOf("Import failed: not a profile file.", "Import failed: couldn't read the file."), said.takeLast(2))
        assertEquals("Import failed: couldn't read the file.", controller.messages.events.first())
    }

    @Test
    fun testConnectionSaysWhetherTheProviderAnswered() {
        val provider = AiProviderServer.start("sk-right")
        try {
            val onMessage: (String) -> Any? = { said += it }
            for (key in listOf("sk-right", "sk-wrong")) {
                run(CoroutineTask(AiProvider.CUSTOM, key, "m1", provider.baseUrl(), onMessage, null, 0))
            }
        } finally {
            provider.close()
        }
        assertEquals("Connected \u2014 model responded", said[0])
        assertTrue(said[1] as String, (said[1] as String).startsWith("Failed: HTTP 401"))
    }

    @Test
    fun clearingHistoryReloadsItEmptyAndResetsTheField() = runBlocking<Unit> {
        db.historyDao().insert(HistoryEntity(0, "a.b", 1, "Old", 100))
        val summary = mutableStateOf<Any?>(null)
        val text = mutableStateOf<Any?>("typed")
        val flag = mutableStateOf<Any?>(true)
        run(CoroutineTask(HistoryStore(db.historyDao()), summary, text, flag, null, 26))
        assertEquals(listOf(HistorySummary(emptyList()), "", false), listOf(summary.value, text.value, flag.value))
    }
}
