package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.ralnetix.privacykit.data.db.ActivitySimulationDao
import kotlinx.coroutines.flow.Flow

/** Room's implementation of ActivitySimulationDao over the activity_simulations table. */
class SimulationDao(@JvmField val database: RoomDatabase) : ActivitySimulationDao {
    // profileId is the primary key: saving a profile's simulation again replaces its row.
    private val upsertAdapter = object : EntityInsertAdapter<ActivitySimulationEntity>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `activity_simulations` (`profileId`,`type`,`favoriteLocationId`,`durationMinMinutes`,`durationMaxMinutes`,`windowStartMinuteOfDay`,`windowEndMinuteOfDay`,`enabled`,`scheduledEpochDay`,`scheduledMinuteOfDay`,`lastRunEpochDay`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ActivitySimulationEntity) {
            statement.bindLong(1, entity.profileId)
            statement.bindText(2, entity.type)
            statement.bindLong(3, entity.favoriteLocationId)
            statement.bindLong(4, entity.durationMinMinutes.toLong())
            statement.bindLong(5, entity.durationMaxMinutes.toLong())
            statement.bindLong(6, entity.windowStartMinuteOfDay.toLong())
            statement.bindLong(7, entity.windowEndMinuteOfDay.toLong())
            statement.bindLong(8, if (entity.enabled) 1L else 0L)
            val scheduledEpochDay = entity.scheduledEpochDay
            if (scheduledEpochDay == null) statement.bindNull(9) else statement.bindLong(9, scheduledEpochDay)
            val scheduledMinuteOfDay = entity.scheduledMinuteOfDay
            if (scheduledMinuteOfDay == null) statement.bindNull(10) else statement.bindLong(10, scheduledMinuteOfDay.toLong())
            val lastRunEpochDay = entity.lastRunEpochDay
            if (lastRunEpochDay == null) statement.bindNull(11) else statement.bindLong(11, lastRunEpochDay)
        }
    }

    override fun observeForProfile(profileId: Long): Flow<ActivitySimulationEntity?> =
        createFlow(database, false, arrayOf("activity_simulations")) { connection ->
            connection.prepare("SELECT * FROM activity_simulations WHERE profileId = ?").use { statement ->
                statement.bindLong(1, profileId)
                readAll(statement).firstOrNull()
            }
        }

    override suspend fun getEnabled(): List<ActivitySimulationEntity> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM activity_simulations WHERE enabled = 1").use { readAll(it) }
        }

    override suspend fun upsert(simulation: ActivitySimulationEntity) {
        performSuspending(database, false, true) { connection -> upsertAdapter.insert(connection, simulation) }
    }

    companion object {
        /** The rows a SELECT * on activity_simulations steps through. */
        @JvmStatic
        fun readAll(statement: SQLiteStatement): List<ActivitySimulationEntity> {
            val profileIdColumn = getColumnIndexOrThrow(statement, "profileId")
            val typeColumn = getColumnIndexOrThrow(statement, "type")
            val favoriteLocationColumn = getColumnIndexOrThrow(statement, "favoriteLocationId")
            val durationMinColumn = getColumnIndexOrThrow(statement, "durationMinMinutes")
            val durationMaxColumn = getColumnIndexOrThrow(statement, "durationMaxMinutes")
            val windowStartColumn = getColumnIndexOrThrow(statement, "windowStartMinuteOfDay")
            val windowEndColumn = getColumnIndexOrThrow(statement, "windowEndMinuteOfDay")
            val enabledColumn = getColumnIndexOrThrow(statement, "enabled")
            val scheduledEpochDayColumn = getColumnIndexOrThrow(statement, "scheduledEpochDay")
            val scheduledMinuteColumn = getColumnIndexOrThrow(statement, "scheduledMinuteOfDay")
            val lastRunEpochDayColumn = getColumnIndexOrThrow(statement, "lastRunEpochDay")
            val simulations = ArrayList<ActivitySimulationEntity>()
            while (statement.step()) {
                simulations.add(
                    ActivitySimulationEntity(
                        statement.getLong(profileIdColumn),
                        statement.getText(typeColumn),
                        statement.getLong(favoriteLocationColumn),
                        statement.getLong(durationMinColumn).toInt(),
                        statement.getLong(durationMaxColumn).toInt(),
                        statement.getLong(windowStartColumn).toInt(),
                        statement.getLong(windowEndColumn).toInt(),
                        statement.getLong(enabledColumn) != 0L,
                        if (statement.isNull(scheduledEpochDayColumn)) null else statement.getLong(scheduledEpochDayColumn),
                        if (statement.isNull(scheduledMinuteColumn)) null else statement.getLong(scheduledMinuteColumn).toInt(),
                        if (statement.isNull(lastRunEpochDayColumn)) null else statement.getLong(lastRunEpochDayColumn),
                    )
                )
            }
            return simulations
        }
    }
}
