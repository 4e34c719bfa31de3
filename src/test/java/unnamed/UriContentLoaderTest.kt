package unnamed

import android.net.Uri
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.PrivacyKitApplication
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UriContentLoaderTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val store = app.getContainer().settingsStore
    private val pkg = "com.example.target"

    private fun file(text: String): Uri {
        val f = File.createTempFile("appsetting", ".json")
        f.writeText(text)
        return Uri.fromFile(f)
    }

    private fun import(uri: Uri, variant: Int) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val block = UriContentLoader(app, uri, pkg, store, app, null, variant) as suspend (Any?) -> Any?
        block(this)
    }

    private fun switch(name: String) = runBlocking { store.context.dataStore.data.first()[SettingsStore.advPrefKey(pkg, name)] }

    @Test
    fun importedFileSetsTheAppsSwitchesInBothReadVariants() {
        runBlocking { store.context.dataStore.edit { it[SettingsStore.advPrefKey(pkg, "clipboard_guard")] = true } }
        import(file("""{"sensor_block": true, "clipboard_guard": false}"""), 0)
        assertEquals(true, switch("sensor_block"))
        assertNull(switch("clipboard_guard"))
        assertEquals("Imported 2 setting(s) for $pkg", ShadowToast.getTextOfLatestToast())

        import(file("""{"sensor_fake": true}"""), 1)
        assertEquals(true, switch("sensor_fake"))
    }

    @Test
    fun malformedOrUnreadableFileIsRefused() {
        import(file("""{"app_data_privacy": "yes", "sensor_roster": true}"""), 0)
        assertNull(switch("sensor_roster"))
        assertEquals("Import failed: not a settings file", ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        import(file("not json"), 0)
        assertEquals("Import failed: not a settings file", ShadowToast.getTextOfLatestToast())

        // A file that cannot be read stores nothing and shows nothing.
        ShadowToast.reset()
        import(Uri.fromFile(File("/nonexistent/appsetting.json")), 1)
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
