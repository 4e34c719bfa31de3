package unnamed

import androidx.sqlite.SQLiteConnection

/** A read query of the DAOs on one connection; [kind] selects it. 18: the app ids of auto_refresh_apps. */
class DaoQuery(private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        require(kind == 18) { "No query $kind" }
        return connection.prepare("SELECT appId FROM auto_refresh_apps ORDER BY addedAt").use { statement ->
            val appIds = ArrayList<String>()
            while (statement.step()) appIds.add(statement.getText(0))
            appIds
        }
    }
}
