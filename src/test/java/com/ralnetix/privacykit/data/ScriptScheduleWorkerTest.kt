package com.ralnetix.privacykit.data

import android.app.NotificationManager
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppDetails
import unnamed.OutputFormat
import unnamed.ParamType
import unnamed.PermissionItem
import unnamed.PrivacyScore

// The script runs through RootShell and the su stand-in in stubs/bin.
@RunWith(RobolectricTestRunner::class)
class ScriptScheduleWorkerTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication

    private fun work(scriptId: String) = runBlocking {
        TestListenableWorkerBuilder.from(app, ScriptScheduleWorker::class.java)
            .setInputData(workDataOf("scriptId" to scriptId, "appId" to "com.example.app", "notifyOnComplete" to true))
            .build().doWork()
    }

    @Test
    fun runsTheStoredScriptWithItsDefaultInputRecordsItAndNotifies() {
        val repo = app.container.scriptRepository
        val param = PermissionItem("WHO", "Who", "world", false, emptyList<Any>(), ParamType.TEXT, "", "")
        repo.save(AppDetails("s9", "com.example.app", "Nightly", "", "[ \"\$WHO \$PKG\" = \"world com.example.app\" ]",
            listOf(param), 10, 1L, OutputFormat.SHELL, "", PrivacyScore(6, true, true)))
        assertEquals(ListenableWorker.Result.success(), work("s9"))
        assertEquals(0, repo.load("s9", "com.example.app").lastExitCode)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Done (exit 0)", shadowOf(posted).contentText)
        assertEquals(ListenableWorker.Result.failure(), work("gone"))
    }
}
