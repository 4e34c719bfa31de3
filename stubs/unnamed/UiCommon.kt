// Adapter: Room's createFlow (a query run again when its tables change) under the name the code uses.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object UiCommon {
    @JvmStatic
    fun <R> observeTables(database: RoomDatabase, tables: Array<String>, query: (SQLiteConnection) -> R): Flow<R> =
        createFlow(database, false, tables, query)
}
