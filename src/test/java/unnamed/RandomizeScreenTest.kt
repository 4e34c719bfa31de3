package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.MainActivity
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RandomizeScreenTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val dao = app.container.database.profileDao()

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun <T> await(what: String, probe: () -> T?): T {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        fail("never came: $what")
        throw AssertionError()
    }

    private fun View.button(text: String) = await(text) { views(this).filterIsInstance<Button>().firstOrNull { it.text == text } }

    @Test
    fun randomizeStoresAFreshSetOfIdentifiersOfTheirShapes() {
        val id = runBlocking {
            dao.upsert(ProfileRepository.fromJson(JSONObject().put("name", "Work").put("appId", "com.example.mail")
                .put("identifierValues", JSONObject().put("android_id", "0000000000000000").put("custom", "kept").toString())))
        }
        // The coherence screen's identifier rows open identifiers/<profile id>.
        runBlocking { app.dataStore.edit { it[SettingsStore.ONBOARDING_COMPLETED] = true } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.findViewById<View>(android.R.id.content)!!
        await("the home") { activity.navigator.currentEntry.value }
        activity.navigator.navigate("identifiers/$id")
        // Values stay masked until shown.
        await("the masked value") { views(host).firstOrNull { it is TextView && it.text == "android_id: \u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022" } }
        host.button("Show values").performClick()
        await("the value") { views(host).firstOrNull { it is TextView && it.text == "android_id: 0000000000000000" } }

        host.button("Randomize").performClick()
        val values = await("new values") {
            runBlocking { dao.getById(id) }!!.identifiers.takeIf { it["android_id"] != "0000000000000000" }
        }
        assertEquals("kept", values["custom"])
        assertTrue(HardwareIdDetector.HEX_16_PATTERN.matches(values["android_id"]!!))
        assertTrue(HardwareIdDetector.UUID_PATTERN.matches(values["advertising_id"]!!))
        assertTrue(HardwareIdDetector.MAC_PATTERN.matches(values["wifi_mac"]!!))
        val imei = values["imei"]!!
        // The IMEI's last digit is its Luhn check digit.
        val luhn = imei.reversed().mapIndexed { i, ch -> (ch - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum()
        assertEquals(0, luhn % 10)
        await("the new value shown") { views(host).firstOrNull { it is TextView && it.text == "android_id: ${values["android_id"]}" } }

        host.button("Back").performClick()
        await("the tab again") { (activity.navigator.currentEntry.value as PolicySelectionState).destination.route.takeIf { it == "apps" } }
    }
}
