package unnamed

import androidx.compose.material3.SnackbarHostState
import com.ralnetix.privacykit.PrivacyKitApplication
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ralnetix.privacykit.data.db.EvidenceEventEntity
import com.ralnetix.privacykit.data.db.ProfileEntity
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AiProviderServer

/** AI diagnosis, add-on generation and explain reads (AiTaskCoroutine, SuspendTask) against the provider stand-in. */
@RunWith(RobolectricTestRunner::class)
class AiTasksTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val container = app.container
    private val provider = AiProviderServer.start("sk-ai")

    @Before
    fun setUp() = runBlocking {
        app.awaitStart()
        container.store.saveAiSettings(AiProvider.CUSTOM, "sk-ai", provider.baseUrl(), "m1")
    }

    @After
    fun stop() = provider.close()

    /** The tasks are private to their file; they are called as the screen's coroutine calls them. */
    private suspend fun aiTask(name: String, vararg args: Any?): Any? {
        val method = Class.forName("unnamed.AiTaskCoroutineKt").declaredMethods.single { it.name == name }
        method.isAccessible = true
        return suspendCoroutineUninterceptedOrReturn { method.invoke(null, *args, it) }
    }

    private fun generate(prompt: String, status: MutableValue<String?>, result: MutableValue<String?>): Boolean = runBlocking {
        val loading = MutableValue<Boolean>(true)
        aiTask("runAiGeneration", app, status, loading, MutableValue<String>(prompt), result)
        loading.value
    }

    @Test
    fun addOnGenerationAnswersAndAStoppedServerKeepsTheLastAddOn() {
        val status = MutableValue<String?>("Generating…")
        val result = MutableValue<String?>(null)

        assertFalse(generate("block the clipboard of app X", status, result))
        assertEquals(AiProviderServer.summarize("m1", "block the clipboard of app X"), result.value)
        assertNull(status.value)

        provider.close()
        assertFalse(generate("another add-on", status, result))
        assertTrue(status.value!!.startsWith("Generation failed: "))
        assertEquals(AiProviderServer.summarize("m1", "block the clipboard of app X"), result.value)
    }

    /** Runs the AI diagnosis, dismissing each snackbar it shows as a user (or its timeout) would. */
    private fun diagnose(report: MutableValue<FeatureReport?>): List<String> = runBlocking {
        val host = SnackbarHostState()
        val shown = ArrayList<String>()
        val task = launch { aiTask("runDiagnostics", container, host, app, report) }
        while (task.isActive) {
            host.currentSnackbarData?.let { shown.add(it.visuals.message); it.dismiss() }
            delay(10)
        }
        shown
    }

    @Test
    fun aiDiagnosisSendsTheSupportReportAndNeedsAProvider() {
        val report = MutableValue<FeatureReport?>(null)

        assertEquals(listOf("Analysing…"), diagnose(report))
        assertTrue(report.value!!.text.startsWith("m1: "))
        assertFalse(report.value!!.debugActions)

        runBlocking { container.store.saveAiSettings(AiProvider.NONE, "", "", "") }
        val none = MutableValue<FeatureReport?>(null)
        assertEquals(listOf("Set an AI provider in Settings → AI Providers first"), diagnose(none))
        assertNull(none.value)
    }

    @Test
    fun explainReadsExplainsTheLastLaunchsEvidenceOrSaysWhyNot() = runBlocking {
        val lookup = ProfileLookup(container.store, container.database)
        lookup.runExplanation("reads.app")
        assertEquals(ExplainState.ErrorResult("No reads recorded for reads.app yet."), lookup.state.value)

        container.database.evidenceEventDao().insert(
            EvidenceEventEntity(
                0, "reads.app", 1L, "binder", "android.telephony.TelephonyManager", "getImei", null, "int", "String",
                "35891...", true, "IMEI", 2, 120L, System.currentTimeMillis(),
            )
        )
        lookup.runExplanation("reads.app")
        val report = lookup.reportBuilder.buildReport("reads.app", 0L)
        assertEquals(SuccessResult("reads.app", AiProviderServer.summarize("m1", report)), lookup.state.value)
    }

    @Test
    fun appStartDropsProxySettingsOfGoneProfilesAndForgetsAStoppedSession() = runBlocking {
        val kept = container.database.profileDao().upsert(
            ProfileEntity(
                0, "Work", "kept.app", "t", "m", "{}", 0L, null, null, false, "{}", false, null, null, "off",
                null, null, null, null, null, null, null, "off", false,
            )
        )
        val gone = kept + 1000
        app.dataStore.edit {
            it[stringPreferencesKey("proxy_rules_$kept")] = "a.example"
            it[stringPreferencesKey("proxy_rules_$gone")] = "b.example"
        }
        container.store.setProxyWasRunning(true)

        container.checkProxyAndStart(app)

        assertEquals("a.example", container.store.rulesFlow(kept).first())
        assertEquals("", container.store.rulesFlow(gone).first())
        assertFalse(container.store.proxyWasRunning.first())
    }
}
