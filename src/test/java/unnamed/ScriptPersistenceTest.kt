package unnamed

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.ScriptScheduleWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Saving through the editor's saveScript: the script is stored and its schedule becomes the unique
// periodic work pk_script_<id>, which runs the script and which saving with the schedule off cancels.
@RunWith(RobolectricTestRunner::class)
class ScriptPersistenceTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication

    private fun save(loaded: AppDetails?, scheduleOn: Boolean, interval: String): Int {
        var closed = 0
        val items = ItemList()
        items.add(ListItem("WHO", "", "world", false, "a, b", ParamType.TEXT))
        runBlocking {
            saveScript(app, { closed++ }, MutableValue<AppDetails?>(loaded), "com.example.app", items,
                MutableValue<Any?>(" Nightly "), MutableValue<Any?>("d"), MutableValue<Any?>("echo \$WHO"),
                MutableValue<Any?>("9999"), MutableValue<Any?>(OutputFormat.SHELL), MutableValue<Any?>(""),
                MutableValue<Any?>(scheduleOn), MutableValue<Any?>(interval), MutableValue<Any?>(true),
                app.container.scriptRepository)
        }
        return closed
    }

    @Test
    fun aScheduleEnqueuesTheScriptsPeriodicWorkAndTurningItOffCancelsIt() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val repo = app.container.scriptRepository
        assertEquals(1, save(null, true, "0"))
        val saved = repo.listScripts("com.example.app").single() as AppDetails
        assertEquals("Nightly", saved.name)
        assertEquals(3600, saved.timeoutSeconds)
        assertEquals(listOf("a", "b"), (saved.params.single() as ScriptParam).options)
        val name = "pk_script_${saved.id}"
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().single()
        assertTrue(work.state == WorkInfo.State.ENQUEUED || work.state == WorkInfo.State.RUNNING)
        assertTrue(ScriptScheduleWorker::class.java.name in work.tags)
        assertEquals(3_600_000L, work.periodicityInfo!!.repeatIntervalMillis)
        // WorkManager's test driver lets the period pass: the worker runs the saved script with its inputs.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(work.id)
        val deadline = System.currentTimeMillis() + 10_000
        while (repo.load(saved.id, "com.example.app").lastRunAt == 0L && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(0, repo.load(saved.id, "com.example.app").lastExitCode)

        assertEquals(1, save(saved, false, "6"))
        assertEquals(saved.id, (repo.listScripts("com.example.app").single() as AppDetails).id)
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().all { it.state == WorkInfo.State.CANCELLED })
    }
}
