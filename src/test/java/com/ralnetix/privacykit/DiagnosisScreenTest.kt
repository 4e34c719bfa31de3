package com.ralnetix.privacykit

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.data.db.HookCanaryEntity
import com.ralnetix.privacykit.data.db.ProfileEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.AiProviderServer
import unnamed.AiProvider
import unnamed.saveAiSettings
import unnamed.SettingsStore
import unnamed.awaitStart
import unnamed.dataStore

/** The coherence screen's actions, from the app's start: the divergence report, the support report and the device dump. */
@RunWith(RobolectricTestRunner::class)
class DiagnosisScreenTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun settle(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The intent the chooser started for [label] offers. */
    private fun shared(activity: MainActivity, label: String): Intent {
        views(activity.findViewById(android.R.id.content)!!).filterIsInstance<Button>().single { it.text == label }.performClick()
        var started: Intent? = null
        settle { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        @Suppress("DEPRECATION")
        return started!!.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** The lines Setup Doctor shows once its checks ran. */
    private fun setupDoctorLines(): List<String> {
        runBlocking { app.dataStore.edit { it[SettingsStore.ONBOARDING_COMPLETED] = true } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { activity.navigator.currentEntry.value != null }
        activity.navigator.navigate("coherence")
        fun lines() = views(activity.findViewById(android.R.id.content)!!).filterIsInstance<TextView>().map { it.text.toString() }
        settle { "Native module hooks" in lines() }
        return lines()
    }

    @Test
    fun setupDoctorShowsTheAppsVersion() {
        val lines = setupDoctorLines()
        assertTrue(lines.toString(), "Privacy Kit 3.7.1 (112)" in lines)
    }

    @Test
    fun setupDoctorAsksTheRootShellForRoot() {
        val lines = setupDoctorLines()
        assertEquals(lines.toString(), "granted", lines[lines.indexOf("Root access") + 1])
        assertEquals(true, app.container.rootManager.rootAvailable.value)
    }

    @Test
    fun setupDoctorClassifiesTheModuleBuildTheHookedAppsReported() {
        val dao = app.container.database.profileDao()
        val id = runBlocking {
            dao.upsert(ProfileEntity(0, "p", "health.app", "t", "m", "{}", 0L, null, null, false, "{}", false, null, null,
                "off", null, null, null, null, null, null, null, "off", false)).also {
                app.container.database.hookCanaryDao().insert(HookCanaryEntity(0, "health.app", it, 42, 111, 100, "[]"))
            }
        }
        try {
            val lines = setupDoctorLines()
            assertTrue(lines.toString(), "Re-toggle needed after update" in lines)
        } finally {
            runBlocking { dao.delete(id) }
        }
    }

    @Test
    fun checkCoherenceShowsTheLeakingAppAndBothReportsAreShared() {
        val container = app.container
        val profileId = runBlocking {
            app.dataStore.edit { it[SettingsStore.ONBOARDING_COMPLETED] = true }
            val id = container.database.profileDao().upsert(
                ProfileEntity(0, "p", "coherence.leaky", "t", "m", "{}", 0L, null, null, false, """{"imei":"111"}""", false, null, null,
                    "off", null, null, null, null, null, null, null, "off", false)
            )
            container.database.hookCanaryDao().insert(HookCanaryEntity(0, "coherence.leaky", id, 42, 1, 100, """[{"key":"imei","value":"999"}]"""))
            id
        }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle { activity.navigator.currentEntry.value != null }
            activity.navigator.navigate("coherence")
            settle { views(activity.findViewById(android.R.id.content)!!).any { it is Button && it.text == "Check coherence" } }

            views(activity.findViewById(android.R.id.content)!!).filterIsInstance<Button>().single { it.text == "Check coherence" }.performClick()
            fun report() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { d -> views(d).filterIsInstance<TextView>().map { it.text.toString() } }.orEmpty()
            fun close() = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<Button>().first { it.text == "Close" }.performClick()
            settle { "⚠ Attention" in report() }
            assertTrue(report().toString(), "coherence.leaky" in report() && "Leaked: imei — open to re-sync, then relaunch" in report())
            // After Close the screen's actions still work: the report opens again, and both shares follow.
            close()
            settle { report().isEmpty() }
            views(activity.findViewById(android.R.id.content)!!).filterIsInstance<Button>().single { it.text == "Check coherence" }.performClick()
            settle { "⚠ Attention" in report() }
            assertTrue(report().toString(), "coherence.leaky" in report())
            close()

            val report = shared(activity, "Share support report").getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(report, report.contains("== Setup Doctor ==") && Regex("✗ coherence.leaky \\(profile \\d+\\): leaked imei").containsMatchIn(report))
            @Suppress("DEPRECATION")
            val dump = shared(activity, "Share device dump").getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertTrue(dump.toString(), dump.toString().startsWith("content://com.ralnetix.privacykit.fileprovider/diagnostics/PrivacyKit-device-"))
        } finally {
            runBlocking { container.database.profileDao().delete(profileId) }
        }
    }

    @Test
    fun aiDiagnosisSendsTheSupportReportAndShowsTheAnswerUntilClosed() {
        AiProviderServer.start("sk-diag").use { provider ->
            runBlocking {
                app.awaitStart()
                // AI diagnosis is Pro gated: this test runs inside the 7-day trial, whatever other tests left.
                app.dataStore.edit { it[SettingsStore.ONBOARDING_COMPLETED] = true; it[SettingsStore.TRIAL_STARTED_AT] = System.currentTimeMillis() }
                app.container.settings.saveAiSettings(AiProvider.CUSTOM, "sk-diag", provider.baseUrl(), "m1")
            }
            app.container.licenseManager.cachedStatus = null
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle { activity.navigator.currentEntry.value != null }
            activity.navigator.navigate("coherence")
            fun shown() = views(activity.findViewById(android.R.id.content)!!).filterIsInstance<TextView>().filter { it.isShown }
            settle { shown().any { it.text == "AI diagnosis" } }
            shown().single { it is Button && it.text == "AI diagnosis" }.performClick()
            repeat(3) { settle { shown().any { it.text.startsWith("m1: ") } } }
            assertTrue(shown().map { it.text.toString() }.toString(), shown().any { it.text.startsWith("m1: ") })
            // "Analysing…" went with its snackbar's duration, before the answer.
            assertTrue(shown().none { it.text == "Analysing…" })
            shown().single { it is Button && it.text == "Close" }.performClick()
            settle { shown().none { it.text.startsWith("m1: ") } }
            assertTrue(shown().none { it.text.startsWith("m1: ") || it.text == "Analysing…" })
        }
    }
}
