package unnamed

import androidx.compose.runtime.MutableState
import java.time.LocalDateTime
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The daily activity simulations (one per profile, keyed by the profile's id) and their schedule:
 * each enabled simulation runs once a day at a random minute of its window.
 */
class SimulationRepository(@JvmField val dao: SimulationDao, private val random: Random = Random.Default) {
    fun observe(profileId: Long): Flow<SimulationConfig?> = dao.observeForProfile(profileId).map { it?.let(SimulationConfig::of) }

    /** Stores the simulation in place of the profile's earlier one, keeping the day it last ran. */
    suspend fun insertSimulation(config: SimulationConfig) {
        val previous = dao.observeForProfile(config.id).first()
        dao.upsert(config.copy(lastRunEpochDay = config.lastRunEpochDay ?: previous?.lastRunEpochDay).toEntity())
    }

    /**
     * Picks the next run of the profile's simulation: a random minute of its window today, or
     * tomorrow when today's window is over or it ran today already. A disabled simulation has no
     * run.
     */
    suspend fun scheduleSimulation(profileId: Long) {
        val entity = dao.observeForProfile(profileId).first() ?: return
        if (!entity.enabled) {
            dao.upsert(ActivitySimulationEntity.copy(entity, null, null, null, 0x400))
            return
        }
        val now = LocalDateTime.now()
        val today = now.toLocalDate().toEpochDay()
        val minute = now.hour * 60 + now.minute
        val first = minOf(entity.windowStartMinuteOfDay, entity.windowEndMinuteOfDay)
        val last = maxOf(entity.windowStartMinuteOfDay, entity.windowEndMinuteOfDay)
        val later = entity.lastRunEpochDay == today || minute >= last
        val day = if (later) today + 1 else today
        val from = if (later) first else maxOf(first, minute + 1)
        dao.upsert(ActivitySimulationEntity.copy(entity, day, random.nextInt(from, last + 1), null, 0x400))
    }

    /** Schedules the profile's run for the current minute of today, whatever its window. */
    suspend fun runNow(profileId: Long) {
        val entity = dao.observeForProfile(profileId).first() ?: return
        val now = LocalDateTime.now()
        dao.upsert(ActivitySimulationEntity.copy(entity, now.toLocalDate().toEpochDay(), now.hour * 60 + now.minute, null, 0x400))
    }
}

/**
 * The simulation the form's fields describe for the profile [profileId], going to the saved place
 * [targetLocationId]; there is none without a place.
 */
fun buildSimulationInput(
    profileId: Long,
    minMinutesState: MutableState<*>,
    maxMinutesState: MutableState<*>,
    windowStartState: MutableState<*>,
    windowEndState: MutableState<*>,
    activityTypeState: MutableState<*>,
    enabledState: MutableState<*>,
    targetLocationId: Long?,
): SimulationConfig {
    if (targetLocationId == null) throw IllegalStateException("Choose a target location first")
    return buildSimulationConfig(
        profileId, minMinutesState as MutableStateRef, maxMinutesState as MutableStateRef, windowStartState as MutableStateRef,
        windowEndState as MutableStateRef, activityTypeState as MutableStateRef, enabledState as MutableStateRef, targetLocationId,
    )
}
