package unnamed

/**
 * A profile's daily activity simulation as the screen shows it (id is the profile's): the activity,
 * the saved place it goes to, its length in minutes, the morning window (minutes of the day), whether
 * it is on, and the day and minute of its next run and the day of its last run when known.
 */
data class SimulationConfig(
    @JvmField val id: Long,
    @JvmField val activityType: ActivityType,
    @JvmField val targetLocationId: Long,
    @JvmField val minMinutes: Int,
    @JvmField val maxMinutes: Int,
    @JvmField val windowStartMinute: Int,
    @JvmField val windowEndMinute: Int,
    @JvmField val enabled: Boolean,
    @JvmField val scheduledEpochDay: Long?,
    @JvmField val scheduledMinute: Int?,
    @JvmField val lastRunEpochDay: Long?,
) {
    fun toEntity(): ActivitySimulationEntity = ActivitySimulationEntity(
        id, activityType.name, targetLocationId, minMinutes, maxMinutes, windowStartMinute, windowEndMinute, enabled,
        scheduledEpochDay, scheduledMinute, lastRunEpochDay,
    )

    companion object {
        @JvmStatic
        fun of(entity: ActivitySimulationEntity): SimulationConfig = SimulationConfig(
            entity.profileId, ActivityType.valueOf(entity.type), entity.favoriteLocationId, entity.durationMinMinutes,
            entity.durationMaxMinutes, entity.windowStartMinuteOfDay, entity.windowEndMinuteOfDay, entity.enabled,
            entity.scheduledEpochDay, entity.scheduledMinuteOfDay, entity.lastRunEpochDay,
        )
    }
}
