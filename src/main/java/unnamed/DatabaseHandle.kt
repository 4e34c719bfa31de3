package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.ralnetix.privacykit.data.db.BrowserAccountDao
import com.ralnetix.privacykit.data.db.BrowserAccountEntity
import kotlinx.coroutines.flow.Flow

/** Room's implementation of BrowserAccountDao over the browser_accounts table. */
class DatabaseHandle(@JvmField val db: RoomDatabase) : BrowserAccountDao {
    // An id of 0 lets SQLite pick the next id; an imported account keeps its id and replaces the row.
    private val insertAdapter = object : EntityInsertAdapter<BrowserAccountEntity>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `browser_accounts` (`id`,`siteId`,`label`,`createdAt`,`tagColor`,`lastOpenedAt`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: BrowserAccountEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.siteId)
            statement.bindText(3, entity.label)
            statement.bindLong(4, entity.createdAt)
            val tagColor = entity.tagColor
            if (tagColor == null) statement.bindNull(5) else statement.bindText(5, tagColor)
            val lastOpenedAt = entity.lastOpenedAt
            if (lastOpenedAt == null) statement.bindNull(6) else statement.bindLong(6, lastOpenedAt)
        }
    }

    override fun observeForSite(siteId: Long): Flow<List<BrowserAccountEntity>> =
        createFlow(db, false, arrayOf("browser_accounts")) { connection ->
            query(connection, "SELECT * FROM browser_accounts WHERE siteId = ? ORDER BY createdAt", siteId)
        }

    override suspend fun getAll(): List<BrowserAccountEntity> =
        performSuspending(db, true, false) { connection ->
            query(connection, "SELECT * FROM browser_accounts ORDER BY createdAt", null)
        }

    override suspend fun insert(account: BrowserAccountEntity): Long =
        performSuspending(db, false, true) { connection -> insertAdapter.insertAndReturnId(connection, account) }

    override suspend fun deleteForSite(siteId: Long) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM browser_accounts WHERE siteId = ?").use { statement ->
                statement.bindLong(1, siteId)
                statement.step()
            }
        }
    }

    override suspend fun delete(account: BrowserAccountEntity) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM browser_accounts WHERE id = ?").use { statement ->
                statement.bindLong(1, account.id)
                statement.step()
            }
        }
    }

    private fun query(connection: SQLiteConnection, sql: String, siteId: Long?): List<BrowserAccountEntity> =
        connection.prepare(sql).use { statement ->
            if (siteId != null) statement.bindLong(1, siteId)
            val idColumn = getColumnIndexOrThrow(statement, "id")
            val siteIdColumn = getColumnIndexOrThrow(statement, "siteId")
            val labelColumn = getColumnIndexOrThrow(statement, "label")
            val createdAtColumn = getColumnIndexOrThrow(statement, "createdAt")
            val tagColorColumn = getColumnIndexOrThrow(statement, "tagColor")
            val lastOpenedAtColumn = getColumnIndexOrThrow(statement, "lastOpenedAt")
            val accounts = ArrayList<BrowserAccountEntity>()
            while (statement.step()) {
                accounts.add(
                    BrowserAccountEntity(
                        statement.getLong(idColumn),
                        statement.getLong(siteIdColumn),
                        statement.getText(labelColumn),
                        statement.getLong(createdAtColumn),
                        if (statement.isNull(tagColorColumn)) null else statement.getText(tagColorColumn),
                        if (statement.isNull(lastOpenedAtColumn)) null else statement.getLong(lastOpenedAtColumn),
                    )
                )
            }
            accounts
        }
}
