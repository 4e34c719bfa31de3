package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnetix.privacykit.MainActivity
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's bottom bar (ProFeatureUpdater 7) and nav host (SettingsContentLambda2 6) in the home scaffold. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    private val tabs = TabRoutes.routes.map { NavTab(it, it.replaceFirstChar(Char::uppercase), null) }
    private val navigator = AppNavigation()

    private fun show(start: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { c, _ ->
            val composer = c as Composer
            val entry = Coroutines.collectAsState(navigator.currentEntry, null, null, composer, 0, 0).value as PolicySelectionState?
            val selected = entry?.destination?.route?.takeIf { it in TabRoutes.routes }
            ScreenScaffold.scaffold(null, null, ProFeatureUpdater(selected, tabs, navigator, 7), null, 0, null, 0, null, null, 0L, null,
                SettingsContentLambda2(navigator, start, MainScope(), activity.application as PrivacyKitApplication, activity, 6), composer, 0, 0)
            kotlin.Unit
        }
        idle()
        return activity
    }

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    private fun texts(view: View, out: MutableList<TextView> = mutableListOf()): List<TextView> {
        if (view is TextView && view.visibility == View.VISIBLE) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun route() = (navigator.currentEntry.value as PolicySelectionState).destination.route

    @Test
    fun awayFromTheTabsTheBarIsHiddenAndRoutesCarryTheirArguments() {
        val activity = show("onboarding")
        assertEquals("onboarding", route())
        assertTrue(texts(activity.findViewById<View>(android.R.id.content)!!).none { it.text == "Apps" })
        AppNavigator.m(navigator, "script_runner/com.example/s1", gb1.S(KeyMapper(5)), 4)
        AppNavigator.m(navigator, "script_runner/com.example/s1", gb1.S(KeyMapper(5)), 4)
        val entry = navigator.currentEntry.value as PolicySelectionState
        assertEquals("com.example", entry.arguments.getString("appId"))
        assertEquals("s1", entry.arguments.getString("scriptId"))
        // The runner opens once on top; one back returns to onboarding.
        assertTrue(navigator.popBackStack())
        assertEquals("onboarding", route())
    }
}
