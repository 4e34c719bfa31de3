package com.ralnetix.privacykit

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.edit
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContainer
import unnamed.CustomRegistry
import unnamed.PolicySelectionState
import unnamed.SettingsStore
import unnamed.dataStore

/** The Profiles tab and a profile's details, driven from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ProfilesTabTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val container = app.getContainer()
    private val pkg = "com.example.profiles"
    private val log = File(System.getenv("TMPDIR") ?: "/tmp", "device-tools.log").apply { delete() }
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // FileProvider keeps the roots it read from an earlier test's data directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        runBlocking { app.dataStore.edit { it[SettingsStore.ONBOARDING_COMPLETED] = true } }
        val main = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { activity.navigator.currentEntry.value != null }
        tab("Profiles")
    }

    /** The app's database outlives a test in this process. */
    @After
    fun removeProfiles() = runBlocking<Unit> {
        container.profiles.observeAll().first().forEach { container.dao.delete(it.id) }
        container.historyStore.clear()
    }

    private fun settle(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun views(v: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        (if (v.visibility == View.VISIBLE) listOf(v) else emptyList()) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shown() = views().filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    private fun route() = (activity.navigator.currentEntry.value as PolicySelectionState).destination.route

    private fun tab(label: String) {
        (views().filterIsInstance<TextView>().last { it.text == label }.parent as View).performClick()
        settle { route() == label.lowercase() }
    }

    private fun tap(text: String) {
        val view = views().filterIsInstance<TextView>().first { it !is EditText && it.text.toString() == text }
        (if (view is Button) view else view.parent as View).performClick()
    }

    private fun type(hint: String, text: String) {
        views().filterIsInstance<EditText>().single { it.hint == hint }.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCreatedProfileIsListedOpensAndItsLaunchIsInTheHistory() {
        type("App package", pkg)
        type("Profile name", "Work")
        tap("Create isolated")
        settle { "Work" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Work", pkg, "ISOLATED")))

        tap("Work")
        settle { "Launch" in shown() }
        assertEquals("profile/{profileId}", route())
        assertTrue("Isolated Play Services (fresh per profile)" in shown())
        tap("Launch")
        settle { "Launched Work" in shown() }
        assertTrue(shown().toString() + (if (log.exists()) log.readText() else ""), log.readText().contains("am start -n $pkg/$pkg.Main"))

        // Export shares the profile's file; Import settings gives it the settings of a file picked.
        tap("Export")
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        tap("Import settings")
        pick(Uri.fromFile(File(app.cacheDir, "work.json").apply { writeText("""{"name":"Other","appId":"a.b","notes":"from file"}""") }))
        settle { "Imported settings into Work" in shown() }
        assertEquals("from file", runBlocking { container.profiles.observeProfiles(pkg).first().single().notes })

        tap("Network")
        settle { route() == "profile_network/{profileId}" }
        activity.onBackPressedDispatcher.onBackPressed()
        settle { route() == "profile/{profileId}" }
        activity.onBackPressedDispatcher.onBackPressed()
        settle { route() == "profiles" }
        tab("History")
        settle { "Work" in shown() }
        assertTrue(pkg in shown())
        // The profile screens left behind keep no launcher on the activity's result registry.
        val saved = android.os.Bundle().also { activity.activityResultRegistry.onSaveInstanceState(it) }
        assertTrue(saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS")!!.none { it.startsWith("pk_result_") })
    }

    @Test
    fun aProfilesBreakPlayServicesSwitchShowsItsStoredStateAfterARestart() = runBlocking<Unit> {
        val profile = container.profiles.createProfile("Home", pkg, "", unnamed.ProfileMode.ISOLATED)!!
        container.settingsStore.setAppSwitch(pkg, CustomRegistry.BREAK_GMS, true)
        // A fresh start: the container as the application makes it, read by the screens from here on.
        app.privacyKitContainer = AppContainer(app)
        settle { pkg in app.container.customRegistry.gmsBlocked }
        activity.navigator.navigate("profile/${profile.id}")
        settle { "Break Play Services (last resort)" in shown() }
        val title = views().filterIsInstance<TextView>().first { it.text == "Break Play Services (last resort)" }
        assertTrue(views(title.parent.parent as View).filterIsInstance<Switch>().single().isChecked)
    }

    /** Answers the document picker that the last tap opened with [uri]. */
    private fun pick(uri: Uri) {
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun exportedProfilesImportAgainAndAFileThatIsNotJsonIsRefused() = runBlocking<Unit> {
        container.profiles.createProfile("Home", pkg, "", unnamed.ProfileMode.ISOLATED)
        val file = File(app.cacheDir, "export.json").apply { delete() }
        tap("Export")
        pick(Uri.fromFile(file))
        settle { "Exported 1 profile(s)" in shown() }

        tap("Import")
        pick(Uri.fromFile(file))
        settle { "Imported 1 profile(s)" in shown() }
        assertEquals(listOf("Home", "Home"), container.profiles.observeProfiles(pkg).first().map { it.name })

        tap("Import")
        pick(Uri.fromFile(File(app.cacheDir, "notes.txt").apply { writeText("not json") }))
        settle { shown().any { it.startsWith("Import failed: ") } }
        assertEquals(2, container.profiles.observeProfiles(pkg).first().size)
    }
}
