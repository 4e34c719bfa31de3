package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyScreenContentTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val store = app.getContainer().settingsStore
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val pkg = "com.example.toggles"

    @After
    fun stopScope() = scope.cancel()

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it !is Switch }.map { it.text.toString() }

    /** The switch of the row whose title is [title]. */
    private fun switchOf(root: View, title: String): Switch =
        views(root).filterIsInstance<ViewGroup>().single { row ->
            row.childCount == 3 && row.getChildAt(2) is Switch && texts(row.getChildAt(1)).firstOrNull() == title
        }.getChildAt(2) as Switch

    /** Lets the settings flow reach the composition and the composition run again. */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun perAppSwitchIsStoredForTheAppAndReadBack() {
        runBlocking {
            app.dataStore.edit { it.clear() }
            store.setAppSwitch(pkg, "sensor_block", true)
        }
        val view = ComposeHostView(app)
        view.setContent(PrivacyScreenContent(pkg, "profile-1", store, scope, MutableValue<Boolean>(false), MutableValue<Boolean>(false)))
        settle { switchOf(view, "Block motion sensors").isChecked }
        assertTrue(switchOf(view, "Block motion sensors").isChecked)
        assertFalse(switchOf(view, "Clipboard guard").isChecked)
        assertEquals(6, views(view).filterIsInstance<Switch>().size)

        switchOf(view, "Clipboard guard").performClick()
        settle { switchOf(view, "Clipboard guard").isChecked }
        assertTrue(switchOf(view, "Clipboard guard").isChecked)
        assertTrue(runBlocking { store.appSwitch(pkg, "clipboard_guard").first() })

        switchOf(view, "Block motion sensors").performClick()
        settle { !switchOf(view, "Block motion sensors").isChecked }
        assertFalse(runBlocking { store.appSwitch(pkg, "sensor_block").first() })
    }

    @Test
    fun strongerSensorSettingIsNamedOnTheWeakerOnes() {
        val view = ComposeHostView(app)
        view.setContent(PrivacyScreenContent(pkg, "profile-1", store, scope, MutableValue<Boolean>(false), MutableValue<Boolean>(true)))
        assertEquals(listOf("No effect while \u201cFuzz motion sensors\u201d is on"), texts(view).filter { it.startsWith("No effect") })

        val faked = ComposeHostView(app)
        faked.setContent(PrivacyScreenContent(pkg, "profile-1", store, scope, MutableValue<Boolean>(true), MutableValue<Boolean>(true)))
        // Fake beats fuzz and block: both weaker rows name it, and nothing overrides fake itself.
        assertEquals(List(2) { "No effect while \u201cFake motion sensors\u201d is on" }, texts(faked).filter { it.startsWith("No effect") })
    }

    @Test
    fun numberPairFieldKeepsANumberTypedHalfway() {
        val low = MutableValue<Double?>(null)
        val view = ComposeHostView(app)
        view.setContent { c, _ ->
            PrivacyScreenContent(low.value, 2.0, { Unit }, { Unit }, { l: Any?, _: Any? -> low.value = l as Double?; Unit }, { Unit }, 0, 3).invoke(c, 0)
        }
        val field = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<EditText>().single { it.hint == "Low" }
        for (typed in listOf("-", "-1", "-1.", "-1.5")) {
            field.setText(typed)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(typed, field.text.toString())
        }
        assertEquals(-1.5, low.value!!, 0.0)
    }
}
