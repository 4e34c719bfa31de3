// Adapter: Room's createFlow (a query run again when its tables change) under the name the code uses; stand-in: Compose's Spacer.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object UiCommon {
    /** Compose's Spacer. */
    @JvmStatic
    fun spacer(composer: UiComposer, modifier: Modifier) = Spacers.spacer(composer, modifier)

    @JvmStatic
    fun <R> observeTables(database: RoomDatabase, tables: Array<String>, query: (SQLiteConnection) -> R): Flow<R> =
        createFlow(database, false, tables, query)
}
