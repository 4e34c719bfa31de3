package unnamed

import androidx.room.Room
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.AppDatabase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BrowserSitesTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication

    @Test
    fun removingASiteTakesItsAccountsAndLeavesTheOthers() = runBlocking {
        val model = SiteListViewModel(app)
        val db = app.privacyKitContainer.database
        model.addSite("Mail", "https://mail.sites.test/").join()
        model.addSite("Shop", "https://shop.sites.test/").join()
        val sites = db.browserSiteDao().observeAll().first().filter { it.url.endsWith(".sites.test/") }
        val mail = sites.single { it.name == "Mail" }
        val shop = sites.single { it.name == "Shop" }
        model.addAccount(mail.id, "work").join()
        model.addAccount(mail.id, "home").join()
        model.addAccount(shop.id, "me").join()
        val work = model.accountsFor(mail.id).first().single { it.label == "work" }
        model.removeAccount(work).join()
        assertEquals(listOf("home"), model.accountsFor(mail.id).first().map { it.label })

        // Each account's WebView data directory, as the isolated browser names it.
        val base = WebViewDirCleaner(app).baseDir
        val dirs = listOf(mail.id to model.accountsFor(mail.id).first().single().id, shop.id to model.accountsFor(shop.id).first().single().id)
            .map { (site, account) -> File(base, "app_webview_pk_site_${site}_account_$account").apply { File(this, "Default").mkdirs() } }

        model.removeSite(mail).join()
        assertEquals(listOf(false, true), dirs.map { it.exists() })
        assertFalse(db.browserSiteDao().observeAll().first().contains(mail))
        assertEquals(emptyList<AccountRecord>(), model.accountsFor(mail.id).first())
        assertEquals(listOf("me"), model.accountsFor(shop.id).first().map { it.label })
    }

    @Test
    fun exportedBrowserDataImportsIntoAnotherDatabaseAsItWas() = runBlocking {
        val from = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val siteId = from.browserSiteDao().insert(Site(0, "Mail", "https://mail.example/", 100))
        from.browserAccountDao().insert(AccountRecord(0, siteId, "work", 200, "#FF0000"))
        from.browserAccountDao().insert(AccountRecord(0, siteId, "home", 300))
        val json = TaggedHolder(from).exportBrowserData()
        // An account without a tag colour is exported without the key.
        assertFalse(JSONObject(json).getJSONArray("accounts").getJSONObject(1).has("tagColor"))

        val to = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        assertEquals(3, TaggedHolder(to).importBrowserData(json))
        assertEquals(from.browserSiteDao().observeAll().first(), to.browserSiteDao().observeAll().first())
        assertEquals(from.browserAccountDao().getAll(), to.browserAccountDao().getAll())
        assertEquals(json, TaggedHolder(to).exportBrowserData())
        from.close()
        to.close()
    }
}
