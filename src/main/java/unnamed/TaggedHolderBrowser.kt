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
    // Removes the site and every account under it, the accounts first.
    suspend fun removeSite(site: SiteRecord) {
        val accountDao = secondary as DatabaseHandle
        accountDao.deleteForSite(site.id)
        val entity = BrowserSiteEntity(site.id, site.name, site.url, site.createdAt)
        val siteDao = primary as DatabaseDaoImpl
        siteDao.delete(entity)
    }

    suspend fun getSiteById(id: Long): SiteRecord? {
        val siteDao = primary as DatabaseDaoImpl
        val site = siteDao.getById(id)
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
    suspend fun importBrowserData(json: String): Int {
        val root = JSONObject(json)
        // A missing array counts as empty.
        val sites = root.optJSONArray("sites") ?: JSONArray()
        // Each row is written as soon as it is read, so a malformed entry throws JSONException
        // after earlier rows are already written.
        for (i in 0 until sites.length()) {
            val jsonObject = sites.getJSONObject(i)
            val browserSiteEntity = BrowserSiteEntity(
                jsonObject.getLong("id"),
                Objects.requireNonNull(jsonObject.getString("name")),
                Objects.requireNonNull(jsonObject.getString("url")),
                jsonObject.optLong("createdAt", System.currentTimeMillis()),
            )
            val siteDao = primary as DatabaseDaoImpl
            siteDao.insert(browserSiteEntity)
        }
        val accounts = root.optJSONArray("accounts") ?: JSONArray()
        for (i2 in 0 until accounts.length()) {
            val jsonObject2 = accounts.getJSONObject(i2)
            // tagColor is null when absent or JSON null. createdAt defaults to the current time.
            val accountRecord = AccountRecord(
                jsonObject2.getLong("id"),
                jsonObject2.getLong("siteId"),
                Objects.requireNonNull(jsonObject2.getString("label")),
                jsonObject2.optLong("createdAt", System.currentTimeMillis()),
                if (jsonObject2.has("tagColor") && !jsonObject2.isNull("tagColor")) jsonObject2.getString(
                    "tagColor"
                ) else null,
            )
            val accountDao = secondary as DatabaseHandle
            accountDao.insert(accountRecord)
        }
        // Counts the entries read from both arrays.
        return sites.length() + accounts.length()
    }

    constructor(database: AppDatabase) : this(
        4,
        database.browserSiteDao(),
        database.browserAccountDao(),
    )

}
