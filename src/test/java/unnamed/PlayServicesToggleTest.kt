package unnamed

import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayServicesToggleTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val messages = RequestQueue()

    private suspend fun toggle(pkg: String, blocked: Boolean) {
        val block = PlayServicesToggleNotifier(app, pkg, blocked, messages, "Maps", null)
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(kotlinx.coroutines.GlobalScope, it) }
    }

    @Test
    fun playServicesBlockedThenRestoredWithTheirMessages() = runBlocking {
        // From no stored rules (another test may leave one), after the start's load of them.
        app.awaitStart()
        app.dataStore.edit { it.clear() }
        val registry = app.container.customRegistry
        toggle("com.example.maps", true)
        toggle("com.example.mail", true)
        assertEquals(setOf("com.example.maps", "com.example.mail"), registry.gmsBlocked)
        toggle("com.example.maps", false)
        assertEquals(setOf("com.example.mail"), registry.gmsBlocked)
        // A fresh registry reads the rules back from the settings.
        assertEquals(setOf("com.example.mail"), CustomRegistry(app.container.settingsStore).apply { reload() }.gmsBlocked)
        assertEquals("Play Services will be blocked for Maps \u2014 force-stop & relaunch", messages.shown[0])
        assertEquals("Play Services restored for Maps \u2014 force-stop & relaunch", messages.shown[2])
    }
}
