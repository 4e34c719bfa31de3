package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.MainActivity

@RunWith(RobolectricTestRunner::class)
class SiteManagerTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val db = app.container.database
    private val activity = run {
        runBlocking { app.dataStore.edit { it[SettingsStore.ONBOARDING_COMPLETED] = true } }
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun all(view: View, match: (View) -> Boolean): List<View> =
        (if (match(view)) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), match) } else emptyList())

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            Thread.sleep(20)
        }
        fail("not seen: $what")
        throw AssertionError()
    }

    private fun screen() = activity.window.decorView
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
    private fun button(root: () -> View?, label: String) =
        waitFor(label) { root()?.let { r -> all(r) { it is Button && it.text.toString() == label && it.isEnabled }.firstOrNull() } } as Button

    @Test
    fun aSiteAddedInTheManagerIsRemovedThereWithItsAccounts() {
        waitFor("the home") { activity.navigator.currentEntry.value }
        activity.navigator.navigate("browser")

        button(::screen, "Add site").performClick()
        val fields = waitFor("fields") { dialog()?.let { d -> all(d) { it is EditText }.takeIf { it.size == 2 } } }
        (fields[0] as EditText).setText("Manager Mail")
        (fields[1] as EditText).setText("https://mail.manager.test/")
        button(::dialog, "Add").performClick()

        val name = waitFor("the site") { all(screen()) { it is TextView && it.text.toString() == "Manager Mail" }.firstOrNull() }
        val site = runBlocking { db.browserSiteDao().observeAll().first().single { it.url == "https://mail.manager.test/" } }
        assertEquals("Manager Mail", site.name)
        val card = name.parent as View
        // A site opens its accounts; an account added there opens in the isolated browser.
        card.performClick()
        waitFor("the accounts") { (activity.navigator.currentEntry.value as PolicySelectionState).destination.route.takeIf { it == "site/{siteId}" } }
        for (label in listOf("work", "home")) {
            (waitFor("the label field") { all(screen()) { it is EditText }.singleOrNull() } as EditText).setText(label)
            button(::screen, "Add account").performClick()
            button(::screen, label)
        }
        button(::screen, "work").performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(site.id, started.getLongExtra(SiteListViewModel.EXTRA_SITE_ID, -1L))
        val model = SiteListViewModel(app)
        assertEquals(runBlocking { model.accountsFor(site.id).first() }.single { it.label == "work" }.id, started.getLongExtra(SiteListViewModel.EXTRA_ACCOUNT_ID, -1L))
        activity.onBackPressedDispatcher.onBackPressed()
        val card2 = waitFor("the site again") { all(screen()) { it is TextView && it.text.toString() == "Manager Mail" }.firstOrNull() }.parent as View
        button({ card2 }, "Remove").performClick()
        waitFor("the question") { dialog()?.let { d -> all(d) { it is TextView && it.text.startsWith("This removes \"Manager Mail\"") }.firstOrNull() } }
        button(::dialog, "Remove").performClick()

        waitFor("the site gone") { if (all(screen()) { it is TextView && it.text.toString() == "Manager Mail" }.isEmpty()) true else null }
        runBlocking {
            assertTrue(db.browserSiteDao().observeAll().first().none { it.id == site.id })
            assertEquals(emptyList<AccountRecord>(), model.accountsFor(site.id).first())
        }
    }
}
