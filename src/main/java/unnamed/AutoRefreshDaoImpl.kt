package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.ralnetix.privacykit.data.db.AutoRefreshAppEntity
import com.ralnetix.privacykit.data.db.AutoRefreshDao
import kotlinx.coroutines.flow.Flow

/** Room's implementation of AutoRefreshDao over the auto_refresh_apps table. */
class AutoRefreshDaoImpl(@JvmField val database: RoomDatabase) : AutoRefreshDao {
    override fun observeAll(): Flow<List<AutoRefreshAppEntity>> =
        createFlow(database, false, arrayOf("auto_refresh_apps")) { connection ->
            connection.prepare("SELECT * FROM auto_refresh_apps ORDER BY addedAt").use { statement ->
                val appIdColumn = getColumnIndexOrThrow(statement, "appId")
                val addedAtColumn = getColumnIndexOrThrow(statement, "addedAt")
                val apps = ArrayList<AutoRefreshAppEntity>()
                while (statement.step()) {
                    apps.add(AutoRefreshAppEntity(statement.getText(appIdColumn), statement.getLong(addedAtColumn)))
                }
                apps
            }
        }

    // appId is the primary key: adding an app already listed keeps its first addedAt.
    override suspend fun insert(app: AutoRefreshAppEntity) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("INSERT OR IGNORE INTO `auto_refresh_apps` (`appId`,`addedAt`) VALUES (?,?)").use { statement ->
                statement.bindText(1, app.appId)
                statement.bindLong(2, app.addedAt)
                statement.step()
            }
        }
    }

    override suspend fun delete(appId: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM auto_refresh_apps WHERE appId = ?").use { statement ->
                statement.bindText(1, appId)
                statement.step()
            }
        }
    }
}
