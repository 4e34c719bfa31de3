package com.ralnetix.privacykit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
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

    private fun tabLabels(activity: MainActivity) = texts(activity.findViewById<View>(android.R.id.content)!!).map { it.text.toString() }

    @Test
    fun homeShowsTheTabsAndATapSwitchesTabUntilBackReturns() {
        settings(onboardingCompleted = true)
        val activity = start()
        assertEquals("apps", route(activity))
        assertEquals(listOf("Apps", "Profiles", "History", "Browser", "Settings"), tabLabels(activity))

        val history = texts(activity.findViewById<View>(android.R.id.content)!!).first { it.text == "History" }.parent as View
        history.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("history", route(activity))
        assertTrue(history.isSelected)
        assertFalse((texts(activity.findViewById<View>(android.R.id.content)!!).first { it.text == "Apps" }.parent as View).isSelected)

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("apps", route(activity))
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unlockProRouteShowsItsScreenAndBackPopsIt() {
        settings(onboardingCompleted = true)
        val activity = start()
        activity.navigator.navigate("unlock_pro")
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("unlock_pro", route(activity))
        val shown = tabLabels(activity)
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
    }
}
