package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.MainActivity
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// An HTML-mode script written in the editor, on the script_runner route: its page with PK, and a PK.exec call from the page
// run through RootShell and the su stand-in in stubs/bin, its output delivered back to the page.
@RunWith(RobolectricTestRunner::class)
class ScriptHtmlPageTest {
    private fun settle(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shown(activity: MainActivity) = views(activity.window.decorView).filter { it.isShown }

    @Test
    fun anHtmlScriptsPageRunsPkExecThroughTheRootShellAndGetsItsOutput() {
        val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
        runBlocking { app.dataStore.edit { it[SettingsStore.ONBOARDING_COMPLETED] = true } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { activity.navigator.currentEntry.value != null }
        // Written in the editor: a name, HTML UI mode and the page.
        activity.navigator.navigate("script_editor/com.example.app/new")
        settle { shown(activity).any { it is EditText && it.hint == "Script name" } }
        val field = { hint: String -> shown(activity).filterIsInstance<EditText>().single { it.hint == hint } }
        field("Script name").setText("Page")
        shown(activity).filterIsInstance<Switch>().first().performClick()
        settle { shown(activity).any { it is EditText && it.hint == "HTML body" } }
        val page = "<button onclick=\"PK.exec('id -un').then(alert)\">Who</button>"
        field("HTML body").setText(page)
        shadowOf(Looper.getMainLooper()).idle()
        shown(activity).filterIsInstance<Button>().single { it.text == "Save" }.performClick()
        settle { app.container.scriptRepository.listScripts("com.example.app").isNotEmpty() }
        val id = (app.container.scriptRepository.listScripts("com.example.app").single() as AppDetails).id
        activity.navigator.navigate("script_runner/com.example.app/$id")
        settle { shown(activity).any { it is WebView } }

        val web = shadowOf(shown(activity).filterIsInstance<WebView>().single())
        assertTrue(web.lastLoadDataWithBaseURL.data.startsWith("<script>window.PK="))
        assertTrue(web.lastLoadDataWithBaseURL.data.endsWith(page))
        // What the page's PK.exec hands to the native bridge.
        (web.getJavascriptInterface("PKBridge") as ScriptPageBridge).exec("3", "echo \"\$SCRIPT_ID for \$APP_ID\"; echo done")
        settle { web.lastEvaluatedJavascript != null }
        assertEquals("window.PK && PK._deliver(\"3\", \"$id for com.example.app\\ndone\")", web.lastEvaluatedJavascript)
    }
}
