package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.ralnetix.privacykit.data.db.BrowserSiteDao
import kotlinx.coroutines.flow.Flow

/** Room's implementation of BrowserSiteDao over the browser_sites table. */
class DatabaseDaoImpl(@JvmField val db: RoomDatabase) : BrowserSiteDao {
    // An id of 0 lets SQLite pick the next id; an imported site keeps its id and replaces the row.
    private val insertAdapter = object : EntityInsertAdapter<BrowserSiteEntity>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `browser_sites` (`id`,`name`,`url`,`createdAt`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: BrowserSiteEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.url)
            statement.bindLong(4, entity.createdAt)
        }
    }

    override fun observeAll(): Flow<List<BrowserSiteEntity>> =
        createFlow(db, false, arrayOf("browser_sites")) { connection ->
            connection.prepare("SELECT * FROM browser_sites ORDER BY createdAt").use { statement ->
                val sites = ArrayList<BrowserSiteEntity>()
                while (statement.step()) {
                    sites.add(read(statement))
                }
                sites
            }
        }

    override suspend fun getById(id: Long): BrowserSiteEntity? =
        performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT * FROM browser_sites WHERE id = ?").use { statement ->
                statement.bindLong(1, id)
                if (statement.step()) read(statement) else null
            }
        }

    override suspend fun insert(site: BrowserSiteEntity): Long =
        performSuspending(db, false, true) { connection -> insertAdapter.insertAndReturnId(connection, site) }

    override suspend fun delete(site: BrowserSiteEntity) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM browser_sites WHERE id = ?").use { statement ->
                statement.bindLong(1, site.id)
                statement.step()
            }
        }
    }

    private fun read(statement: SQLiteStatement) = BrowserSiteEntity(
        statement.getLong(getColumnIndexOrThrow(statement, "id")),
        statement.getText(getColumnIndexOrThrow(statement, "name")),
        statement.getText(getColumnIndexOrThrow(statement, "url")),
        statement.getLong(getColumnIndexOrThrow(statement, "createdAt")),
    )
}
