package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** Room's implementation of PlaceDao over the favorite_locations table. */
class PlaceDaoImpl(@JvmField val database: RoomDatabase) : PlaceDao {
    // An id of 0 lets SQLite pick the next id.
    private val insertAdapter = object : EntityInsertAdapter<PlaceEntity>() {
        override fun createQuery() =
            "INSERT OR ABORT INTO `favorite_locations` (`id`,`name`,`latitude`,`longitude`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: PlaceEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindDouble(3, entity.latitude)
            statement.bindDouble(4, entity.longitude)
            statement.bindLong(5, entity.createdAt)
        }
    }

    // Newest first.
    override fun observeAll(): Flow<List<PlaceEntity>> =
        createFlow(database, false, arrayOf("favorite_locations")) { connection ->
            connection.prepare("SELECT * FROM favorite_locations ORDER BY createdAt DESC").use { statement ->
                val idColumn = getColumnIndexOrThrow(statement, "id")
                val nameColumn = getColumnIndexOrThrow(statement, "name")
                val latitudeColumn = getColumnIndexOrThrow(statement, "latitude")
                val longitudeColumn = getColumnIndexOrThrow(statement, "longitude")
                val createdAtColumn = getColumnIndexOrThrow(statement, "createdAt")
                val places = ArrayList<PlaceEntity>()
                while (statement.step()) {
                    places.add(
                        PlaceEntity(
                            statement.getLong(idColumn),
                            statement.getText(nameColumn),
                            statement.getDouble(latitudeColumn),
                            statement.getDouble(longitudeColumn),
                            statement.getLong(createdAtColumn),
                        )
                    )
                }
                places
            }
        }

    override suspend fun insert(place: PlaceEntity): Long =
        performSuspending(database, false, true) { connection -> insertOn(connection, place) }

    /** Inserts on a connection Room handed out (in its transaction), answering the new id. */
    fun insertOn(connection: SQLiteConnection, place: PlaceEntity): Long = insertAdapter.insertAndReturnId(connection, place)
}
