// Adapter: Room's performSuspending (androidx.room.util.DBUtil) for a decompiled frame that hands on its own continuation, under the name the code uses.
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

object DbUtil {
    @JvmStatic
    fun performSuspending(
        continuation: Any?,
        block: (SQLiteConnection) -> Any?,
        database: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): Any? = callFromFrame(continuation) { androidx.room.util.performSuspending(database, isReadOnly, inTransaction, block) }
}
