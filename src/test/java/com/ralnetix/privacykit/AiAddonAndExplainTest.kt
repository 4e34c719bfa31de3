package com.ralnetix.privacykit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.data.db.EvidenceEventEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AiProviderServer
import unnamed.AiProvider
import unnamed.ProfileMode
import unnamed.SettingsStore
import unnamed.awaitStart
import unnamed.dataStore
import unnamed.saveAiSettings

/** The AI add-on generation of the Profiles tab and a profile's "Explain reads", against the AI provider stand-in. */
@RunWith(RobolectricTestRunner::class)
class AiAddonAndExplainTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun settle(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Starts the app with the stand-in as its Custom provider, inside the 7-day trial (the AI features are Pro gated). */
    private fun start(provider: AiProviderServer): MainActivity {
        runBlocking {
            app.awaitStart()
            app.dataStore.edit { it[SettingsStore.ONBOARDING_COMPLETED] = true; it[SettingsStore.TRIAL_STARTED_AT] = System.currentTimeMillis() }
            app.container.settings.saveAiSettings(AiProvider.CUSTOM, "sk-ai", provider.baseUrl(), "m1")
        }
        app.container.licenseManager.cachedStatus = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { activity.navigator.currentEntry.value != null }
        return activity
    }

    private fun shown(activity: MainActivity) = views(activity.findViewById(android.R.id.content)!!).filterIsInstance<TextView>().filter { it.isShown }

    @Test
    fun generateWithAiShowsTheProvidersAddOn() {
        AiProviderServer.start("sk-ai").use { provider ->
            val activity = start(provider)
            activity.navigator.navigate("profiles")
            settle { shown(activity).any { it is EditText && it.hint == "Add-on to generate" } }
            shown(activity).filterIsInstance<EditText>().single { it.hint == "Add-on to generate" }.setText("hide the IMEI")
            settle { shown(activity).any { it is Button && it.text == "Generate With AI" && it.isEnabled } }
            shown(activity).single { it is Button && it.text == "Generate With AI" }.performClick()
            val answer = AiProviderServer.summarize("m1", "hide the IMEI")
            settle { shown(activity).any { it.text == answer } }
            assertTrue(shown(activity).map { it.text.toString() }.toString(), shown(activity).any { it.text == answer })
        }
    }

    @Test
    fun explainReadsShowsTheExplanationOfTheProfilesEvidence() {
        val pkg = "com.example.explained"
        val profile = runBlocking {
            app.container.database.evidenceEventDao().insert(EvidenceEventEntity(0, pkg, 1, "telephony", "android.telephony.TelephonyManager",
                "getImei", null, "", "String", "3569...", true, "imei", 2, 120, System.currentTimeMillis()))
            app.container.profiles.createProfile("Explained", pkg, "", ProfileMode.ISOLATED)!!
        }
        try {
            AiProviderServer.start("sk-ai").use { provider ->
                val activity = start(provider)
                activity.navigator.navigate("profile/${profile.id}")
                settle { shown(activity).any { it is Button && it.text == "Explain reads" } }
                shown(activity).single { it is Button && it.text == "Explain reads" }.performClick()
                settle { shown(activity).any { it.text.startsWith("m1: ") } }
                val texts = shown(activity).map { it.text.toString() }
                assertTrue(texts.toString(), texts.any { it.startsWith("m1: ") && it.endsWith("starting \"Evidence report for $pkg (1 calls)\"") })
            }
        } finally {
            runBlocking { app.container.dao.delete(profile.id) }
        }
    }
}
