package unnamed

import androidx.sqlite.SQLiteConnection

/** The database step of saving a favourite place (kind 0): inserts [place] on Room's connection, answering its id. */
class InsertPlaceTask(
    private val dao: PlaceDaoImpl,
    private val place: PlaceEntity,
    private val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = dao.insertOn(connection, place)
}
