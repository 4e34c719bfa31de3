package unnamed

/** The kind of daily activity a simulation plays: a walk or jog out and back, or a drive that arrives and stays. */
enum class ActivityType {
    WALK_JOG,
    DRIVE;

    fun label(): String = when (this) {
        WALK_JOG -> "Walk/Jog"
        DRIVE -> "Drive"
    }

    fun isRoundTrip(): Boolean = this == WALK_JOG

    companion object {
        @JvmStatic
        fun all(): List<ActivityType> = entries
    }
}
