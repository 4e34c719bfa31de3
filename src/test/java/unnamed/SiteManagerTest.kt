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
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import org.json.JSONObject
import org.robolectric.shadows.ShadowToast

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

        val add = button(::screen, "Add site")
        ShadowLooper.idleMainLooper()
        // The scaffold's floating button keeps its height above the tab bar.
        assertTrue(add.height > 0)
        add.performClick()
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

    @Test
    fun browserDataExportedFromTheManagerBringsARemovedSiteAndItsAccountBack() {
        val model = SiteListViewModel(app)
        runBlocking { model.addSite("Export Mail", "https://mail.export.test/").join() }
        val site = runBlocking { db.browserSiteDao().observeAll().first().single { it.name == "Export Mail" } }
        runBlocking { model.addAccount(site.id, "work").join() }
        waitFor("the home") { activity.navigator.currentEntry.value }
        activity.navigator.navigate("browser")
        val file = File(app.cacheDir, "browser.json")
        fun answer(label: String, expected: String, with: File = file) {
            button(::screen, label).performClick()
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(expected, request.action)
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(with)))
        }

        answer("Export", Intent.ACTION_CREATE_DOCUMENT)
        waitFor("the export") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Browser data exported." } }
        val exported = JSONObject(file.readText())
        val accounts = exported.getJSONArray("accounts")
        assertEquals("work", (0 until accounts.length()).map { accounts.getJSONObject(it) }.single { it.getLong("siteId") == site.id }.getString("label"))

        val card = waitFor("the site") { all(screen()) { it is TextView && it.text.toString() == "Export Mail" }.firstOrNull() }.parent as View
        button({ card }, "Remove").performClick()
        button(::dialog, "Remove").performClick()
        waitFor("the site gone") { if (all(screen()) { it is TextView && it.text.toString() == "Export Mail" }.isEmpty()) true else null }

        // A file that is no export is refused with the reason; the export brings both rows back.
        answer("Import", Intent.ACTION_OPEN_DOCUMENT, File(app.cacheDir, "notes.txt").apply { writeText("not json") })
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Import failed: ") } }
        answer("Import", Intent.ACTION_OPEN_DOCUMENT)
        waitFor("the import") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Imported ${exported.getJSONArray("sites").length() + accounts.length()} sites and accounts." } }
        waitFor("the site back") { all(screen()) { it is TextView && it.text.toString() == "Export Mail" }.firstOrNull() }
        assertEquals(listOf("work"), runBlocking { model.accountsFor(site.id).first() }.map { it.label })
    }
}
