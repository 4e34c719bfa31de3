package unnamed

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.MainActivity
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The script_runner route's body, RunPanelContent (variant 1), from MainActivity: a field per
// parameter type feeds the run through the su stand-in; HTML output shows in a web view.
@RunWith(RobolectricTestRunner::class)
class RunPanelContentTest {
    private fun open(body: String, params: List<Any>): MainActivity {
        val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
        runBlocking { app.dataStore.edit { it[SettingsStore.ONBOARDING_COMPLETED] = true } }
        app.container.scriptRepository.save(AppDetails("p1", "com.example.panel", "Panel", "About it", body, params, 60, 1L,
            OutputFormat.SHELL, "", null))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { activity.navigator.currentEntry.value != null }
        activity.navigator.navigate("script_runner/com.example.panel/p1")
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

    private fun all(activity: MainActivity) = views(activity.findViewById<View>(android.R.id.content)!!)

    private fun texts(activity: MainActivity) = all(activity).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun tap(activity: MainActivity, label: String) {
        all(activity).filterIsInstance<Button>().single { it.isShown && it.text == label }.performClick()
        idle()
    }

    private fun field(activity: MainActivity, hint: String) = all(activity).filterIsInstance<EditText>().single { it.hint == hint }

    private fun runTo(activity: MainActivity, button: String, status: String) {
        tap(activity, button)
        settle { status in texts(activity) }
    }

    @Test
    fun eachParameterTypeFeedsTheRunAndResetGoesBackToTheDefaults() {
        val activity = open("echo \"\$S \$N \$P \$T \$C\"", listOf(
            PermissionItem("L", "", "Read me first", false, emptyList<Any>(), ParamType.LABEL, "", ""),
            PermissionItem("C", "Token", "tok-123", false, emptyList<Any>(), ParamType.COPY, "", ""),
            PermissionItem("S", "Loud", "false", false, emptyList<Any>(), ParamType.SWITCH, "", ""),
            PermissionItem("N", "Count", "5", false, emptyList<Any>(), ParamType.NUMBER, "", ""),
            PermissionItem("P", "Colour", "red", false, listOf("red", "blue"), ParamType.SELECT, "", ""),
            PermissionItem("T", "", "x", false, emptyList<Any>(), ParamType.TEXT, "", "")))
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Panel", "Ready to run", "About it", "Inputs",
            "Read me first", "Token", "tok-123", "Loud", "Colour (P)")))
        tap(activity, "Copy")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("tok-123", clipboard.primaryClip!!.getItemAt(0).text.toString())

        all(activity).filterIsInstance<Switch>().single().performClick()
        idle()
        field(activity, "Count (N)").setText("7")
        tap(activity, "blue")
        field(activity, "T (T)").setText("y")
        idle()
        // The chosen option's button is the one turned off.
        assertFalse(all(activity).filterIsInstance<Button>().single { it.text == "blue" }.isEnabled)
        runTo(activity, "Run", "Done (exit 0)")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Output", "true 7 blue y tok-123", "Run again")))

        tap(activity, "Reset")
        runTo(activity, "Run again", "Done (exit 0)")
        assertTrue(texts(activity).toString(), "false 5 red x tok-123" in texts(activity))
    }

    @Test
    fun htmlOutputShowsInAWebViewAndClearingItReadiesThePanel() {
        val activity = open("echo '<!DOCTYPE html><p>hi</p>'; exit 2", emptyList())
        runTo(activity, "Run", "Error (exit 2)")
        val page = all(activity).filterIsInstance<WebView>().single()
        assertTrue(page.isShown)
        assertFalse(texts(activity).toString(), "About it" in texts(activity) || "Run" in texts(activity))
        assertTrue("Run again" in texts(activity))

        tap(activity, "Clear output")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Ready to run", "About it", "Run")))
        assertTrue(all(activity).filterIsInstance<WebView>().isEmpty())
    }
}
