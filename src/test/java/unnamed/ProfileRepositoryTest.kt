package unnamed

import androidx.core.content.FileProvider
import androidx.room.Room
import com.ralnetix.privacykit.data.db.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val repo = ProfileRepository(db)

    @After
    fun close() = db.close()

    /** FileProvider keeps the roots it read from the first test's data directory. */
    @Before
    fun forgetProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun createObserveExportAndImportRoundTrip() = runBlocking {
        val created = repo.createProfile("Work", "com.example.mail", "pixel_8", ProfileMode.ISOLATED)!!
        val defaultId = repo.createDefaultProfile("com.example.mail")!!
        assertEquals(created, repo.observeProfile(created.id).first())
        assertEquals("DEFAULT", repo.observeProfile(defaultId).first()!!.profileMode)
        assertEquals(listOf(created.id, defaultId), repo.observeProfiles("com.example.mail").first().map { it.id })
        assertNull(repo.observeProfile(999).first())

        val uri = ProfileExporter.export(created.copy(notes = "n", locationLatitude = 1.5), app)!!
        val text = app.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() }
        assertEquals(1, repo.importFrom(text))
        val all = repo.observeAll().first()
        assertEquals(3, all.size)
        val imported = all.single { it.id !in listOf(created.id, defaultId) }
        assertEquals(created.copy(id = imported.id, notes = "n", locationLatitude = 1.5), imported)
    }

    @Test
    fun importTakesAnArrayWhole_andRefusesTextThatIsNoExport() = runBlocking {
        assertEquals(2, repo.importFrom("""[{"name":"A","appId":"a.b"},{"name":"B","appId":"a.b"}]"""))
        assertEquals(listOf("A", "B"), repo.observeProfiles("a.b").first().map { it.name })
        for (bad in listOf("not json", "42", """[{"name":"C","appId":"a.b"},{"name":"D"}]""")) {
            try {
                repo.importFrom(bad)
                throw AssertionError(bad)
            } catch (e: JSONException) {
            } catch (e: IllegalArgumentException) {
            }
        }
        assertEquals(2, repo.observeAll().first().size)
    }

    @Test
    fun historyListsNewestFirstAndClears() = runBlocking {
        val store = HistoryStore(db.historyDao())
        db.historyDao().insert(HistoryEntity(0, "a.b", 1, "Old", 100))
        db.historyDao().insert(HistoryEntity(0, "a.b", 2, "New", 200))
        assertEquals(listOf("New", "Old"), store.load().map { it.profileName })
        store.clear()
        assertTrue(store.load().isEmpty())
    }
}
