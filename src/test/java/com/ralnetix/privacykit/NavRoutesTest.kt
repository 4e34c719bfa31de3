package com.ralnetix.privacykit

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.maplibre.android.maps.MapView
import com.ralnetix.privacykit.data.db.ProfileEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppDetails
import unnamed.BackStackEntry
import unnamed.OutputFormat
import unnamed.ParamType
import unnamed.PermissionItem
import unnamed.PolicySelectionState
import unnamed.PrivacyScore
import unnamed.SettingsStore
import unnamed.dataStore

/** The nav host's routes (ComposableSwitchLambda's variants): arguments reach the screens, callbacks navigate, back returns. */
@RunWith(RobolectricTestRunner::class)
class NavRoutesTest {
    private fun start(): MainActivity {
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it[SettingsStore.ONBOARDING_COMPLETED] = true } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { activity.navigator.currentEntry.value != null }
        idle()
        return activity
    }

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    private fun settle(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shown(activity: MainActivity) = views(activity.findViewById<View>(android.R.id.content)!!)
        .filterIsInstance<TextView>().filter { it.isShown }

    private fun texts(activity: MainActivity) = shown(activity).map { it.text.toString() }

    private fun tap(activity: MainActivity, label: String, index: Int = 0) {
        shown(activity).filterIsInstance<Button>().filter { it.text == label }[index].performClick()
        idle()
    }

    private fun entry(activity: MainActivity) = activity.navigator.currentEntry.value as PolicySelectionState

    private fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun anAppsRouteShowsItsPackageAndBackReturnsToTheList() {
        val activity = start()
        activity.navigator.navigate("app_profiles/com.example.maps")
        idle()
        assertEquals("app_profiles/{appId}", entry(activity).destination.route)
        assertTrue(texts(activity).toString(), "com.example.maps" in texts(activity))
        tap(activity, "Back")
        assertEquals("apps", entry(activity).destination.route)
    }

    @Test
    fun anAppsScriptsOpenTheRunnerWithTheAppAndScript() {
        val activity = start()
        val app = activity.application as PrivacyKitApplication
        val who = PermissionItem("WHO", "Who", "world", false, emptyList<Any>(), ParamType.TEXT, "", "")
        app.container.scriptRepository.save(AppDetails("s1", "com.example.app", "Backup", "desc", "echo \"hi \$WHO\"; exit 3", listOf(who), 60, 1000L,
            OutputFormat.HTML, "", PrivacyScore(6, true, false)))
        // The app's page opens its scripts.
        activity.navigator.navigate("app_profiles/com.example.app")
        idle()
        tap(activity, "Scripts")
        assertTrue(texts(activity).toString(), "Backup" in texts(activity))

        tap(activity, "Run")
        assertEquals("script_runner/{appId}/{scriptId}", entry(activity).destination.route)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Backup", "Ready to run", "desc", "Inputs")))
        // The run panel runs the script through the root shell with the typed input.
        shown(activity).filterIsInstance<EditText>().single().setText("Ann")
        tap(activity, "Run")
        repeat(250) { if ("Error (exit 3)" !in texts(activity)) { Thread.sleep(20); idle() } }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("hi Ann", "Error (exit 3)", "Output", "Run again")))
        back(activity)
        assertEquals("app_scripts/{appId}", entry(activity).destination.route)
        tap(activity, "New script")
        assertEquals("com.example.app", entry(activity).arguments.getString("appId"))
        assertEquals("script_editor/{appId}/{scriptId}", entry(activity).destination.route)
    }

    private fun field(activity: MainActivity, hint: String) =
        shown(activity).filterIsInstance<EditText>().single { it.hint?.toString() == hint }

    @Test
    fun aLocationPickedOnTheMapReachesTheProfileLocationScreen() {
        val activity = start()
        activity.navigator.navigate("profile_location/7")
        idle()
        assertEquals(7L, entry(activity).arguments.getLong("profileId"))
        assertTrue("Profile 7" in texts(activity))

        // validateLocation's error for a latitude out of range
        field(activity, "Latitude").setText("95")
        field(activity, "Longitude").setText("2.3522")
        idle()
        assertTrue(texts(activity).toString(), "latitude: Must be between -90 and 90" in texts(activity))

        // a favourite saved under its name is listed, and is a chip on the map picker
        field(activity, "Latitude").setText("48.8566")
        field(activity, "Place name").setText("Home")
        idle()
        assertTrue(texts(activity).none { it.startsWith("latitude:") })
        tap(activity, "Save to places")
        settle { "  48.85660, 2.35220" in texts(activity) }
        val row = shown(activity).first { it.text.toString() == "  48.85660, 2.35220" }.parent as ViewGroup
        assertEquals("Home", (row.getChildAt(0) as TextView).text.toString())

        field(activity, "Latitude").setText("0")
        tap(activity, "Pick on map")
        assertEquals("location_picker", entry(activity).destination.route)
        settle { shown(activity).any { it is Button && it.text == "Home" } }
        // Over the map: the search field in its upper half, Confirm in its lower half.
        fun rect(view: View) = Rect().also { view.getGlobalVisibleRect(it) }
        val map = rect(views(activity.window.decorView).single { it is MapView })
        val (search, confirm) = listOf(shown(activity).first { it is EditText }, shown(activity).single { it.text == "Confirm" }).map(::rect)
        assertTrue("$map $search $confirm", search.bottom in map.top..map.centerY() && confirm.top in map.centerY()..map.bottom)
        tap(activity, "Home")
        tap(activity, "Confirm")
        settle { (shown(activity).filterIsInstance<EditText>().firstOrNull()?.text?.toString() ?: "") == "48.8566" }

        val location = entry(activity) as BackStackEntry
        assertEquals("profile_location/{profileId}", location.destination.route)
        assertEquals(listOf("48.8566", "2.3522"), listOf(field(activity, "Latitude"), field(activity, "Longitude")).map { it.text.toString() })
        // The screen took the pick: it is gone from the entry's saved state.
        assertNull(location.savedState().handle.get<Double>("picked_lat"))
    }

    @Test
    fun anAppsPageImportsASettingsFileAndBrowsesTheAppsSharedPrefs() {
        // The device path on this machine, for this test run alone (runs may overlap here).
        val pkg = "com.example.page${ProcessHandle.current().pid()}"
        val dir = File("/data/data/$pkg/shared_prefs")
        try {
            assertTrue(dir.mkdirs() || dir.isDirectory)
            File(dir, "analytics.xml").writeText("<map />")
            File(dir, "${pkg}_preferences.xml").writeText("<map><boolean name=\"seen\" value=\"true\" /></map>")
            val activity = start()
            activity.navigator.navigate("app_profiles/$pkg")
            idle()
            // Import settings: the document picker's file sets the app's switches, a file of another kind is refused.
            for ((text, toast) in listOf("""{"sensor_block": true}""" to "Imported 1 setting(s) for $pkg", "not json" to "Import failed: not a settings file")) {
                tap(activity, "Import settings")
                val request = shadowOf(activity).nextStartedActivityForResult.intent
                assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.action)
                val file = File.createTempFile("appsetting", ".json").apply { writeText(text) }
                shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
                settle { ShadowToast.getTextOfLatestToast() == toast }
                assertEquals(toast, ShadowToast.getTextOfLatestToast())
            }
            assertEquals(true, runBlocking { activity.dataStore.data.first()[SettingsStore.advPrefKey(pkg, "sensor_block")] })

            // Shared preferences lists the app's files through the root shell and shows its own; a tap shows another.
            tap(activity, "Shared preferences")
            settle { "<map><boolean name=\"seen\" value=\"true\" /></map>" in texts(activity) }
            assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("analytics.xml", "${pkg}_preferences.xml", "<map><boolean name=\"seen\" value=\"true\" /></map>")))
            tap(activity, "analytics.xml")
            settle { "<map />" in texts(activity) }
            assertTrue(texts(activity).toString(), "<map />" in texts(activity))
        } finally {
            // The app's folder goes; the folders above it only while no other run uses them.
            dir.parentFile.deleteRecursively()
            File("/data/data").delete()
            File("/data").delete()
        }
    }

    private fun profile(name: String) = runBlocking {
        (RuntimeEnvironment.getApplication() as PrivacyKitApplication).container.database.profileDao().upsert(ProfileEntity(0, name,
            "ids.$name", "t", "m", "{}", 0L, null, null, false, "{}", false, null, null, "off", null, null, null, null, null, null, null, "off", false))
    }

    @Test
    fun eachEntryHasItsOwnViewModels() {
        val (alpha, beta) = profile("Alpha") to profile("Beta")
        val activity = start()
        fun shows(name: String) = texts(activity).any { it.startsWith("A new set of device identifiers for $name.") }
        activity.navigator.navigate("identifiers/$alpha")
        settle { shows("Alpha") }
        activity.navigator.navigate("identifiers/$beta")
        settle { shows("Beta") }
        assertTrue(texts(activity).toString(), shows("Beta"))
        back(activity)
        assertTrue(shows("Alpha"))
    }

    /** Drags the screen up by twice its height. */
    private fun drag(activity: MainActivity) {
        val root = activity.window.decorView
        val time = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0.6f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to -1.4f, MotionEvent.ACTION_UP to -1.4f)) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, root.width / 2f, root.height * y, 0))
        }
        idle()
    }

    @Test
    fun longScreensScrollToTheirLastRows() {
        val gamma = profile("Gamma")
        val activity = start()
        activity.navigator.navigate("app_profiles/com.example.app")
        idle()
        val scripts = shown(activity).single { it is Button && it.text == "Scripts" }
        assertFalse(scripts.getGlobalVisibleRect(Rect()))
        drag(activity)
        assertTrue(scripts.getGlobalVisibleRect(Rect()))

        activity.navigator.navigate("profile/$gamma")
        settle { "Isolated Play Services (fresh per profile)" in texts(activity) }
        assertTrue(shown(activity).first { it.text == "Isolated Play Services (fresh per profile)" }.height > 0)
    }
}
