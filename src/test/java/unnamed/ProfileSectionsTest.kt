package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import com.ralnetix.privacykit.MainActivity
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AiProviderServer

/** SettingsContentLambda's sections: the coherence report (default case) and the Play Services isolation switches (case 0). */
@RunWith(RobolectricTestRunner::class)
class ProfileSectionsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val app = activity.application as PrivacyKitApplication

    private fun show(section: SettingsContentLambda) {
        activity.setContent { c, _ -> section.invoke(c, 0) }
        idle()
    }

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    private fun views(view: View = activity.findViewById<View>(android.R.id.content)!!, out: MutableList<View> = mutableListOf()): List<View> {
        if (view.visibility == View.VISIBLE) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), out)
        return out
    }

    private fun texts() = views().filterIsInstance<TextView>().filter { it !is Switch }.map { it.text.toString() }

    /** The switch in the row titled [title]. */
    private fun switchOf(title: String): Switch {
        val row = views().filterIsInstance<TextView>().first { it.text == title }.parent.parent as ViewGroup
        return views(row).filterIsInstance<Switch>().single()
    }

    @Test
    fun aFindingOfTheCoherenceReportOpensItsRouteAndTheReportCloses() {
        val detail = MutableValue<Any?>(CoherenceDetail(Severity.WARN,
            arrayListOf(IdentifierLeak(5, "IMEI", "999", "differs from the profile")), arrayListOf(AppLeak("leaky.app", listOf("imei"))), false))
        val opened = mutableListOf<Any?>()
        val onOpen = object : (Any?) -> Any? {
            override fun invoke(p1: Any?): Any? { opened += p1; return kotlin.Unit }
        }
        show(SettingsContentLambda(detail, onOpen, MainScope(), app.container, activity, PendingRequests(), MutableValue<Any?>(null)))
        assertTrue(texts().containsAll(listOf("⚠ Attention", "“IMEI” — 999", "differs from the profile", "leaky.app",
            "Leaked: imei — open to re-sync, then relaunch", "Diagnose with AI", "Close")))

        (views().filterIsInstance<TextView>().first { it.text == "“IMEI” — 999" }.parent as View).performClick()
        idle()
        assertEquals(listOf("identifiers/5"), opened)
        assertNull(detail.value)
        assertFalse("⚠ Attention" in texts())
    }

    @Test
    fun diagnoseWithAiAsksTheProviderAndShowsItsAnswerInPlaceOfTheReport() {
        val report = CoherenceDetail(Severity.WARN, arrayListOf(IdentifierLeak(5, "IMEI", "999", "differs")), arrayListOf<Any>(), false)
        val detail = MutableValue<Any?>(report)
        val aiReport = MutableValue<Any?>(null)
        val messages = PendingRequests()
        val onOpen = object : (Any?) -> Any? {
            override fun invoke(p1: Any?): Any? = kotlin.Unit
        }
        show(SettingsContentLambda(detail, onOpen, MainScope(), app.container, activity, messages, aiReport))
        fun diagnose(until: () -> Boolean) {
            views().filterIsInstance<android.widget.Button>().first { it.text == "Diagnose with AI" }.performClick()
            val deadline = System.currentTimeMillis() + 10_000
            while (!until() && System.currentTimeMillis() < deadline) {
                idle()
                Thread.sleep(20)
            }
        }

        runBlocking { app.container.settings.saveAiSettings(AiProvider.NONE, "", "", "") }
        diagnose { messages.shown.isNotEmpty() }
        assertEquals(listOf("Choose an AI provider in Settings first"), messages.shown)

        AiProviderServer.start("sk-diag").use { server ->
            runBlocking { app.container.settings.saveAiSettings(AiProvider.CUSTOM, "sk-diag", server.baseUrl(), "m1") }
            diagnose { aiReport.value != null }
        }
        assertEquals(AiProviderServer.summarize("m1", ScriptTask.describe(report)), (aiReport.value as AiReport).text)
        assertNull(detail.value)
    }

    @Test
    fun isolationSwitchStoresTheModeInTheProfileAndTheSubOptionsFollowIt() {
        val created = runBlocking { app.container.profiles.createProfile("P", "com.example", "pixel", ProfileMode.ISOLATED)!! }
        fun section(profile: com.ralnetix.privacykit.data.db.ProfileEntity) =
            SettingsContentLambda(profile, MainScope(), app, "com.example", "Example", PendingRequests(), MutableValue<Any?>(false))

        show(section(created))
        assertFalse(switchOf("Isolated Play Services (fresh per profile)").isChecked)
        assertFalse("Use microG (fully synthetic — no real Google)" in texts())
        switchOf("Isolated Play Services (fresh per profile)").performClick()
        var stored = created
        val deadline = System.currentTimeMillis() + 10_000
        while (stored.gmsMode == created.gmsMode && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
            stored = runBlocking { app.container.dao.getById(created.id)!! }
        }
        assertEquals(BundleSource.AUTO.name, stored.gmsMode)
        assertEquals(ToggleState.ON, stored.playServicesMode)

        // The kept bundle and microG are distinct modes: one switch on, the other off.
        show(section(stored.copy(gmsMode = BundleSource.MIRROR.name)))
        assertTrue(switchOf("Keep this profile's Play Services (allow Google login)").isChecked)
        assertFalse(switchOf("Use microG (fully synthetic — no real Google)").isChecked)
        assertTrue(switchOf("Isolated Play Services (fresh per profile)").isChecked)
    }
}
