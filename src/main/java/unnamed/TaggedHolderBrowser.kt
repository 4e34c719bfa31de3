package unnamed

import com.ralnetix.privacykit.data.db.AppDatabase
import java.util.Objects
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Kind 4 of TaggedHolder, the browser's site and account store over the two browser DAOs (primary
 * the site DAO, secondary the account DAO): remove a site with its accounts, find a site, and
 * export and import browser data as JSON. Its other kinds, renamed library internals, stay in
 * TaggedHolder.kt, out of the build.
 */
class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) {
    // Removes the site a and every account under it, the accounts first.
    suspend fun loadSite(a: SiteRecord) {
        val accountDao = secondary as DatabaseHandle
        accountDao.deleteForSite(a.id)
        val entity = BrowserSiteEntity(a.id, a.name, a.url, a.createdAt)
        val siteDao = primary as DatabaseDaoImpl
        siteDao.delete(entity)
    }

    suspend fun getSiteById(a: Long): SiteRecord? {
        val siteDao = primary as DatabaseDaoImpl
        val site = siteDao.getById(a)
        if (site != null) {
            return SiteRecord(site.id, site.name, site.url, site.createdAt)
        }
        // Null when the lookup yields no entity.
        return null
    }

    @Throws(JSONException::class)
    suspend fun exportBrowserData(): String {
        val ca = (primary as DatabaseDaoImpl).observeAll()
        val list = ca.first()
        val accountDao = secondary as DatabaseHandle
        val accounts = accountDao.getAll()

        val sites = JSONArray().apply {
            for (site in list) {
                put(
                    JSONObject().apply {
                        put("id", site.id)
                        put("name", site.name)
                        put("url", site.url)
                        put("createdAt", site.createdAt)
                    },
                )
            }
        }

        val accountsJson = JSONArray().apply {
            for (account in accounts) {
                put(
                    JSONObject().apply {
                        put("id", account.id)
                        put("siteId", account.siteId)
                        put("label", account.label)
                        put("createdAt", account.createdAt)
                        // org.json drops a key put with null, so a missing tagColor is exported
                        // without the key, and import reads that back as null.
                        put("tagColor", account.tagColor)
                    },
                )
            }
        }

        // Keys match those importBrowserData reads, so the output can be imported again.
        return JSONObject().apply {
            put("sites", sites)
            put("accounts", accountsJson)
        }.toString()
    }

    @Throws(JSONException::class)
    suspend fun importBrowserData(a: String): Int {
        val a = JSONObject(a)
        // A missing array counts as empty.
        val b = a.optJSONArray("sites") ?: JSONArray()
        // Each row is written as soon as it is read, so a malformed entry throws JSONException
        // after earlier rows are already written.
        for (i in 0 until b.length()) {
            val jsonObject = b.getJSONObject(i)
            val browserSiteEntity = BrowserSiteEntity(
                jsonObject.getLong("id"),
                Objects.requireNonNull(jsonObject.getString("name")) as String,
                Objects.requireNonNull(jsonObject.getString("url")) as String,
                jsonObject.optLong("createdAt", System.currentTimeMillis()),
            )
            val siteDao = primary as DatabaseDaoImpl
            siteDao.insert(browserSiteEntity)
        }
        val d = a.optJSONArray("accounts") ?: JSONArray()
        for (i2 in 0 until d.length()) {
            val jsonObject2 = d.getJSONObject(i2)
            // tagColor is null when absent or JSON null. createdAt defaults to the current time.
            val accountRecord = AccountRecord(
                jsonObject2.getLong("id"),
                jsonObject2.getLong("siteId"),
                Objects.requireNonNull(jsonObject2.getString("label")) as String,
                jsonObject2.optLong("createdAt", System.currentTimeMillis()),
                if (jsonObject2.has("tagColor") && !jsonObject2.isNull("tagColor")) jsonObject2.getString(
                    "tagColor"
                ) else null,
            )
            val accountDao = secondary as DatabaseHandle
            accountDao.insert(accountRecord)
        }
        // Counts the entries read from both arrays.
        return b.length() + d.length()
    }

    constructor(c: AppDatabase) : this(
        4,
        c.browserSiteDao(),
        c.browserAccountDao(),
    )

}
