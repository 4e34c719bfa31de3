package unnamed

/** Selects the activity type of its row (kind 0). */
class ActivityTypeSelect(private val kind: Int, private val activityType: ActivityType, private val state: MutableStateRef) : () -> Unit {
    override fun invoke() {
        state.value = activityType
    }
}
