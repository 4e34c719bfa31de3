package com.ralnetix.privacykit.data.db

import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActivitySimulationEntity
import unnamed.AppDatabaseOpenDelegate
import unnamed.BrowserSiteEntity
import unnamed.HistoryEntity
import unnamed.PlaceEntity

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun opensOnceAndPassesTheSchemaCheckWhichNamesAChangedTable() = runBlocking {
        val db = AppDatabase.getDatabase(app)
        assertSame(db, AppDatabase.getDatabase(app))
        val result = performSuspending(db, true, false) { AppDatabaseOpenDelegate(db as AppDatabase_Impl).onValidateSchema(it) }
        assertTrue(result.expectedFoundMsg, result.isValid)

        val memory = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val changed = performSuspending(memory, false, true) {
            it.execSQL("ALTER TABLE hook_logs ADD COLUMN extra TEXT")
            AppDatabaseOpenDelegate(memory as AppDatabase_Impl).onValidateSchema(it)
        }
        assertFalse(changed.isValid)
        assertTrue(changed.expectedFoundMsg!!.startsWith("hook_logs(com.ralnetix.privacykit.data.db.HookLogEntity)."))
        memory.close()
    }

    @Test
    fun daosWriteAndReadBackTheirRows() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val sites = db.browserSiteDao()
        val siteId = sites.insert(BrowserSiteEntity(0, "Mail", "https://mail.example", 100))
        val site = BrowserSiteEntity(siteId, "Mail", "https://mail.example", 100)
        assertEquals(site, sites.getById(siteId))
        assertEquals(listOf(site), sites.observeAll().first())

        val accounts = db.browserAccountDao()
        val accountId = accounts.insert(BrowserAccountEntity(0, siteId, "work", 200, "#FF0000"))
        val account = BrowserAccountEntity(accountId, siteId, "work", 200, "#FF0000", null)
        assertEquals(listOf(account), accounts.getAll())
        assertEquals(listOf(account), accounts.observeForSite(siteId).first())
        accounts.deleteForSite(siteId)
        sites.delete(site)
        assertEquals(emptyList<BrowserAccountEntity>(), accounts.getAll())
        assertNull(sites.getById(siteId))

        // A second add of a listed app keeps its first addedAt.
        val refresh = db.autoRefreshDao()
        refresh.insert(AutoRefreshAppEntity("com.a", 1))
        refresh.insert(AutoRefreshAppEntity("com.a", 2))
        refresh.insert(AutoRefreshAppEntity("com.b", 3))
        assertEquals(listOf(AutoRefreshAppEntity("com.a", 1), AutoRefreshAppEntity("com.b", 3)), refresh.observeAll().first())
        refresh.delete("com.a")
        assertEquals(listOf(AutoRefreshAppEntity("com.b", 3)), refresh.observeAll().first())

        val places = db.placeDao()
        val placeId = places.insert(PlaceEntity(0, "Home", 51.5, -0.12, 5))
        assertEquals(listOf(PlaceEntity(placeId, "Home", 51.5, -0.12, 5)), places.observeAll().first())

        // One row per profile: saving again replaces it; only enabled ones are listed as enabled.
        val simulations = db.activitySimulationDao()
        val walk = ActivitySimulationEntity(7, "WALK", placeId, 10, 20, 480, 600, true, null, null, null)
        simulations.upsert(ActivitySimulationEntity.copy(walk, 20000, 500, null, 0x400))
        simulations.upsert(ActivitySimulationEntity(8, "GYM", placeId, 30, 60, 1000, 1200, false, null, null, null))
        assertEquals(ActivitySimulationEntity.copy(walk, 20000, 500, null, 0x400), simulations.observeForProfile(7).first())
        simulations.upsert(walk)
        assertEquals(listOf(walk), simulations.getEnabled())
        db.close()
    }

    @Test
    fun hookDaosWriteAndReadBackTheirRows() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val setup = HookEventEntity(0, "com.a", 3, "android_id", "Settings.Secure", false, "denied", 10)
        val setupId = db.hookEventDao().insert(setup)
        assertEquals(listOf(setup.copy(id = setupId)), db.hookEventDao().observeForProfile(3).first())

        val observed = ObservedHookEventEntity(0, "com.a", null, "ids", "getString", "read", "SPOOFED", "android_id", 11)
        val observedId = db.observedHookEventDao().insert(observed)
        assertEquals(listOf(observed.copy(id = observedId)), db.observedHookEventDao().observeForPackage("com.a").first())

        val log = HookLogEntity(0, "com.a", "WARN", "hook missed", 12)
        val logId = db.hookLogDao().insert(log)
        assertEquals(listOf(log.copy(id = logId)), db.hookLogDao().observeAll().first())
        db.hookLogDao().clear()
        assertEquals(emptyList<HookLogEntity>(), db.hookLogDao().observeAll().first())

        val evidence = EvidenceEventEntity(0, "com.a", 42, "binder", "IFoo", "getId", null, "[]", "String", "abc", true, "gsf_id", 2, 150, 13)
        val evidenceId = db.evidenceEventDao().insert(evidence)
        assertEquals(listOf(evidence.copy(id = evidenceId)), db.evidenceEventDao().observeForPackage("com.a").first())

        // The latest canary of a package is the one with the newest timestamp.
        db.hookCanaryDao().insert(HookCanaryEntity(0, "com.a", 3, 100, 42, 20, "[]"))
        val newest = HookCanaryEntity(0, "com.a", 3, 101, 42, 30, "[{}]")
        val newestId = db.hookCanaryDao().insert(newest)
        assertEquals(newest.copy(id = newestId), db.hookCanaryDao().latestForPackage("com.a"))
        db.close()
    }

    @Test
    fun profilesAreReplacedByIdAndHistoryListsNewestFirst() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val profiles = db.profileDao()
        val draft = ProfileEntity(
            0, "Work", "com.a", "pixel", "STANDARD", "{}", 1, null, null, false, "{}", false, null, null,
            "FIXED", 51.5, -0.12, null, null, null, null, null, "OFF", false,
        )
        val id = profiles.upsert(draft)
        val renamed = draft.copy(id = id, name = "Home", locationLatitude = null)
        assertEquals(id, profiles.upsert(renamed))
        assertEquals(listOf(renamed), profiles.observeForApp("com.a").first())
        profiles.delete(id)
        assertNull(profiles.getById(id))

        val history = db.historyDao()
        val firstId = history.insert(HistoryEntity(0, "com.a", id, "Work", 1))
        val secondId = history.insert(HistoryEntity(0, "com.a", id, "Home", 2))
        assertEquals(
            listOf(HistoryEntity(secondId, "com.a", id, "Home", 2), HistoryEntity(firstId, "com.a", id, "Work", 1)),
            history.observeAll().first(),
        )
        history.clear()
        assertEquals(emptyList<HistoryEntity>(), history.observeAll().first())
        db.close()
    }
}
