package unnamed

import androidx.sqlite.SQLiteConnection

/** The simulation screen's query (kind 0): the profile's stored simulation, or null. */
class SimulationQuery(private val kind: Int, private val profileId: Long) : (SQLiteConnection) -> ActivitySimulationEntity? {
    override fun invoke(connection: SQLiteConnection): ActivitySimulationEntity? =
        connection.prepare("SELECT * FROM activity_simulations WHERE profileId = ?").use { statement ->
            statement.bindLong(1, profileId)
            SimulationDao.readAll(statement).firstOrNull()
        }
}
