package com.ralnetix.privacykit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.Button
import android.widget.EditText
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import unnamed.ProfileRepository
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
import unnamed.PolicySelectionState
import unnamed.SettingsStore
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private fun settings(onboardingCompleted: Boolean, browserEnabled: Boolean = true) = runBlocking {
        RuntimeEnvironment.getApplication().dataStore.edit {
            it[SettingsStore.ONBOARDING_COMPLETED] = onboardingCompleted
            it[SettingsStore.BROWSER_ENABLED] = browserEnabled
        }
    }

    private fun texts(view: View, out: MutableList<TextView> = mutableListOf()): List<TextView> {
        if (view is TextView && view.visibility == View.VISIBLE) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** Turns the main looper until the home has settled on its start route (the settings arrive from DataStore's thread). */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.navigator.currentEntry.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        return activity
    }

    private fun route(activity: MainActivity) = (activity.navigator.currentEntry.value as PolicySelectionState).destination.route

    /** The labels of the bottom bar's items (clickable, sharing the bar's width); the screen above has texts of its own. */
    private fun tabLabels(activity: MainActivity) = texts(activity.findViewById<View>(android.R.id.content)!!)
        .filter { (it.parent as View).isClickable && ((it.parent as View).layoutParams as? LinearLayout.LayoutParams)?.weight == 1f }
        .map { it.text.toString() }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shown(activity: MainActivity) = texts(activity.findViewById<View>(android.R.id.content)!!).map { it.text.toString() }

    /** Turns the main looper until done holds (the screens load on other threads). */
    private fun settle(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun homeShowsTheTabsAndATapSwitchesTabUntilBackReturns() {
        settings(onboardingCompleted = true)
        val activity = start()
        assertEquals("apps", route(activity))
        assertEquals(listOf("Apps", "Profiles", "History", "Browser", "Settings"), tabLabels(activity))

        val history = texts(activity.findViewById<View>(android.R.id.content)!!).last { it.text == "History" }.parent as View
        history.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("history", route(activity))
        assertTrue(history.isSelected)
        assertFalse((texts(activity.findViewById<View>(android.R.id.content)!!).last { it.text == "Apps" }.parent as View).isSelected)

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("apps", route(activity))
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        // Back at the root leaves the app without losing back inside it for a later visit.
        history.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("apps", route(activity))
    }

    @Test
    fun unlockProRouteShowsItsScreenAndBackPopsIt() {
        settings(onboardingCompleted = true)
        val activity = start()
        activity.navigator.navigate("unlock_pro")
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("unlock_pro", route(activity))
        val shown = shown(activity)
        assertTrue(shown.toString(), "Unlock Pro" in shown)
        assertFalse("Apps" in shown)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("apps", route(activity))
    }

    @Test
    fun browserTabIsHiddenWhileTheBrowserIsOff() {
        settings(onboardingCompleted = true, browserEnabled = false)
        assertEquals(listOf("Apps", "Profiles", "History", "Settings"), tabLabels(start()))
    }

    @Test
    fun onboardingComesFirstWithoutTabs() {
        settings(onboardingCompleted = false)
        val activity = start()
        assertEquals("onboarding", route(activity))
        assertEquals(emptyList<String>(), tabLabels(activity))
        assertNull(activity.navigator.i())

        // "Get started" completes onboarding and the home starts at its tabs.
        views(activity.window.decorView).first { it is android.widget.Button && it.text == "Get started" }.performClick()
        settle { route(activity) == "apps" }
        assertEquals("apps", route(activity))
        assertEquals(listOf("Apps", "Profiles", "History", "Browser", "Settings"), tabLabels(activity))
    }

    @Test
    fun appsTabListsAnInstalledAppAndATapShowsItsSwitches() {
        settings(onboardingCompleted = true)
        val pkg = "com.example.appstab"
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Tab App" }
        })
        val component = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // An app with a profile but no longer installed stands in the first section, marked.
        val dao = (RuntimeEnvironment.getApplication() as PrivacyKitApplication).getContainer().dao
        val profile = runBlocking { dao.upsert(ProfileRepository.fromJson(JSONObject().put("name", "p").put("appId", "$pkg.removed"))) }
        val activity = try {
            start().also { activity -> settle { "Tab App" in shown(activity) && "$pkg.removed" in shown(activity) } }
        } finally {
            runBlocking { dao.delete(profile) }
        }
        val removed = texts(activity.findViewById<View>(android.R.id.content)!!).first { it.text == "$pkg.removed" }
        assertEquals(listOf("$pkg.removed", "$pkg.removed", "Not installed"), texts(removed.parent as View).map { it.text.toString() })
        val shownNow = shown(activity)
        assertTrue(shownNow.indexOf("With profiles") < shownNow.indexOf("$pkg.removed") && shownNow.indexOf("$pkg.removed") < shownNow.indexOf("All apps"))
        val label = texts(activity.findViewById<View>(android.R.id.content)!!).first { it.text == "Tab App" }
        assertEquals(listOf("Tab App", pkg), texts(label.parent as View).map { it.text.toString() })

        (label.parent as View).performClick()
        settle { "Block motion sensors" in shown(activity) }
        assertEquals("app_profiles/{appId}", route(activity))
        assertEquals(pkg, (activity.navigator.currentEntry.value as PolicySelectionState).arguments.getString("appId"))
        assertFalse("Tab App" in shown(activity))
        assertEquals(6, views(activity.findViewById(android.R.id.content)!!).filterIsInstance<Switch>().size)

        activity.onBackPressedDispatcher.onBackPressed()
        settle { "Tab App" in shown(activity) }
        assertEquals("apps", route(activity))
    }

    @Test
    fun historyTabListsAWrittenRowAndClearEmptiesIt() {
        settings(onboardingCompleted = true)
        val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
        val store = app.getContainer().historyStore
        runBlocking {
            store.clear()
            store.insertHistory(ProfileRepository.fromJson(JSONObject().put("name", "Older").put("appId", "com.example.a")), "com.example.a")
            Thread.sleep(5)
            store.insertHistory(ProfileRepository.fromJson(JSONObject().put("name", "Newer").put("appId", "com.example.b")), "com.example.b")
        }
        val activity = start()
        activity.navigator.navigate("history")
        settle { "Newer" in shown(activity) }
        val texts = shown(activity)
        assertTrue(texts.toString(), texts.indexOf("Newer") < texts.indexOf("Older"))
        assertTrue("com.example.b" in texts)
        // The filter matches the profile name or the app, in any case.
        val filter = views(activity.findViewById(android.R.id.content)!!).filterIsInstance<EditText>().single()
        filter.setText("OLDER")
        settle { "Newer" !in shown(activity) }
        assertTrue("Older" in shown(activity))

        views(activity.findViewById(android.R.id.content)!!).filterIsInstance<Button>().single { it.text == "Clear" }.performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        views(dialog.window!!.decorView).filterIsInstance<Button>().single { it.text == "Clear" }.performClick()
        settle { "No history yet" in shown(activity) }
        assertFalse("Newer" in shown(activity))
        assertFalse(dialog.isShowing)
        assertEquals("", filter.text.toString())
        assertEquals(emptyList<Any>(), runBlocking { store.load() })
    }
}
