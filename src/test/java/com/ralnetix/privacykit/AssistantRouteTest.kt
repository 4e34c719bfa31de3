package com.ralnetix.privacykit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.data.db.ProfileEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AiProviderServer
import unnamed.AiProvider
import unnamed.PolicySelectionState
import unnamed.SettingsStore
import unnamed.awaitStart
import unnamed.dataStore
import unnamed.saveAiSettings
import unnamed.setAssistantEnabled

@RunWith(RobolectricTestRunner::class)
class AssistantRouteTest {
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun theHubsAssistantRowOpensTheChatWhereAnActionTheAgentAsksForWaitsForAllow() {
        val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
        AiProviderServer.start("sk-hub").use { provider ->
            runBlocking {
                app.awaitStart()
                // The chat is Pro gated: this test runs inside the 7-day trial, whatever other tests left.
                app.dataStore.edit { it[SettingsStore.ONBOARDING_COMPLETED] = true; it[SettingsStore.TRIAL_STARTED_AT] = System.currentTimeMillis() }
                app.container.settings.saveAiSettings(AiProvider.CUSTOM, "sk-hub", provider.baseUrl(), "m1")
                app.container.settings.setAssistantEnabled(false)
            }
            app.container.licenseManager.cachedStatus = null
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            fun shown() = views(activity.findViewById(android.R.id.content)!!).filter { it.isShown }
            fun settle(done: () -> Boolean) {
                repeat(250) {
                    shadowOf(Looper.getMainLooper()).idle()
                    if (done()) return
                    Thread.sleep(20)
                }
            }
            fun tap(text: String) {
                settle { shown().any { it is TextView && it.text == text } }
                var view: View = shown().filterIsInstance<TextView>().last { it.text == text }
                while (!view.isClickable) view = view.parent as View
                view.performClick()
            }
            settle { activity.navigator.currentEntry.value != null }
            tap("Settings")
            tap("Assistant")
            settle { "assistant" == (activity.navigator.currentEntry.value as PolicySelectionState).destination.route }
            assertEquals("assistant", (activity.navigator.currentEntry.value as PolicySelectionState).destination.route)
            tap("Turn on the assistant")
            settle { shown().any { it is EditText && it.isEnabled } }
            val profileId = runBlocking {
                app.container.database.profileDao().upsert(
                    ProfileEntity(0, "Hub", "hub.app", "t", "m", "{}", 0L, null, null, false, "{}", false, null, null, "off",
                        null, null, null, null, null, null, null, "off", false)
                )
            }
            val message = """delete_profile {"profileId": $profileId}"""
            shown().filterIsInstance<EditText>().single().setText(message)
            tap("Send")
            // The agent's delete waits on the card until Allow.
            settle { shown().any { it is TextView && it.text == "Allow" } }
            assertTrue(runBlocking { app.container.database.profileDao().getById(profileId) } != null)
            tap("Allow")
            settle { shown().filterIsInstance<TextView>().any { it.text.startsWith("Assistant: m1: ") } }
            val texts = shown().filterIsInstance<TextView>().map { it.text.toString() }
            assertTrue(texts.toString(), "You: $message" in texts && texts.any { it.startsWith("Assistant: m1: ") })
            assertNull(runBlocking { app.container.database.profileDao().getById(profileId) })
        }
    }
}
