package com.ralnetix.privacykit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PolicySelectionState
import unnamed.SettingsStore
import unnamed.awaitStart
import unnamed.dataStore
import unnamed.dnsRules
import unnamed.dnsUpstream

/** The nav host's profile_network/<id> route: the profile's app's DNS filter saved through the app's DNS settings. */
@RunWith(RobolectricTestRunner::class)
class ProfileNetworkScreenTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val container = app.container
    private val pkg = app.packageName
    private var profileId = 0L

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shown(activity: MainActivity) = views(activity.findViewById<View>(android.R.id.content)!!).filter { it.isShown }

    private fun <T> await(what: String, probe: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        fail("never came: $what")
        throw AssertionError()
    }

    private fun tap(activity: MainActivity, label: String) =
        await(label) { shown(activity).filterIsInstance<Button>().firstOrNull { it.text == label } }.performClick()

    private fun blockList(activity: MainActivity) = shown(activity).filterIsInstance<EditText>().last()

    /** The network screen of a new profile of this app, with its DNS filter [on] or off. */
    private fun open(on: Boolean): MainActivity {
        app.awaitStart()
        runBlocking { app.dataStore.edit { it[SettingsStore.ONBOARDING_COMPLETED] = true } }
        val id = runBlocking { container.profiles.createDefaultProfile(pkg)!! }
        profileId = id
        runBlocking { container.store.setTunnelEnabled(id, on) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("the nav host") { activity.navigator.currentEntry.value }
        activity.navigator.navigate("profile_network/$id")
        await("the screen") { shown(activity).filterIsInstance<TextView>().firstOrNull { it.text.startsWith("Block domains for ") } }
        return activity
    }

    /** The app's database outlives a test in this process: a second profile of this app would take its routing. */
    @After
    fun deleteProfile() = runBlocking<Unit> { container.dao.delete(profileId) }

    @Test
    fun commonTrackersLoadedAndSavedBecomeTheAppsBlockList() {
        val activity = open(on = false)
        tap(activity, "Load common trackers")
        val loaded = await("the trackers") { blockList(activity).text.toString().takeIf { "doubleclick.net" in it } }
        tap(activity, "Save & apply")
        // Saved for the profile's app as loaded; with the filter off nothing is routed.
        assertEquals(loaded, await("the saved list") { runBlocking { container.store.dnsRules(pkg).first() }.takeIf { it.isNotEmpty() } })
        assertTrue(loaded.lines().size > 5)
        await("the message") { shown(activity).filterIsInstance<TextView>().firstOrNull { it.text.endsWith("the filter is off") } }

        // "Manage proxies" opens the settings hub's proxy list.
        tap(activity, "Manage proxies")
        assertEquals("proxies", (activity.navigator.currentEntry.value as PolicySelectionState).destination.route)
    }

    @Test
    fun tappingAnUpstreamCardSavesItForTheAppAndChecksItsRadio() {
        val activity = open(on = false)
        var card: View = await("the card") { shown(activity).filterIsInstance<TextView>().firstOrNull { it.text == "DoH · Quad9" } }
        while (!card.isClickable) card = card.parent as View
        card.performClick()
        assertEquals("doh_quad9", await("the saved upstream") { runBlocking { container.store.dnsUpstream(pkg).first() }.takeIf { it != "plain" } })
        await("its radio checked") { views(card).filterIsInstance<RadioButton>().singleOrNull()?.takeIf { it.isChecked } }
    }

    @Test
    fun typedSubdomainAndExceptionRulesAreSavedAsTypedAndRoutingIsAppliedAgain() {
        val activity = open(on = true)
        val typed = "*.ads.example\n!ok.ads.example"
        blockList(activity).setText(typed)
        tap(activity, "Save & apply")
        // The message comes once routing has been applied again, so no routing run is left holding its lock.
        await("routing applied") { shown(activity).filterIsInstance<TextView>().firstOrNull { it.text == "Saved and applied · 2 rule(s)" } }
        assertEquals(typed, runBlocking { container.store.dnsRules(pkg).first() })
    }
}
