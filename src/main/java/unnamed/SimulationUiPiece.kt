@file:JvmName("SimulationUiKt")

package unnamed

/*
 * A piece of SimulationUiKt.kt: the daily activity simulation form's time and duration rules,
 * moved line for line. The screens and the renamed Compose internals stay in SimulationUiKt.kt,
 * out of the build.
 */

/**
 * Expects 0 to 1439. For example 360 gives "06:00". Values of 1440 or more give hours beyond 23,
 * such as 1500 giving "25:00".
 */
fun formatMinutesOfDay(minuteOfDay: Int): String =
    String.format("%02d:%02d", minuteOfDay / 60, minuteOfDay % 60)

/**
 * Needs exactly one colon, hour 0 to 23 and minute 0 to 59. "07:30" gives 450, "7:5" gives 425,
 * while "24:00", "7" and "1:2:3" return default.
 */
fun parseMinuteOfDayOrDefault(default: Int, text: String): Int {
    val parts = text.split(":")
    if (parts.size != 2) return default
    val hour = parts[0].toIntOrNull() ?: return default
    val minute = parts[1].toIntOrNull() ?: return default
    return if (hour in 0..23 && minute in 0..59) hour * 60 + minute else default
}

/**
 * Unparsable minimum falls back to 60 and maximum to 75. A maximum below the minimum is raised to
 * it: min "90", max "75" gives 90 and 90. Negative numbers parse and are kept.
 */
fun buildSimulationConfig(
    id: Long,
    minMinutesState: MutableStateRef,
    maxMinutesState: MutableStateRef,
    windowStartState: MutableStateRef,
    windowEndState: MutableStateRef,
    activityTypeState: MutableStateRef,
    enabledState: MutableStateRef,
    targetLocationId: Long,
): SimulationConfig {
    val parsedMin = (minMinutesState.value as String).toIntOrNull()
    val minMinutes = parsedMin ?: 60
    val parsedMax = (maxMinutesState.value as String).toIntOrNull()
    val maxValue = parsedMax ?: 75
    val maxMinutes = if (maxValue < minMinutes) minMinutes else maxValue
    // Bad times fall back to 06:00 and 09:00. Start and end are not ordered against each other, so
    // "10:00" to "06:00" stays 600 and 360.
    val windowStart = parseMinuteOfDayOrDefault(360, windowStartState.value as String)
    val windowEnd = parseMinuteOfDayOrDefault(540, windowEndState.value as String)
    return SimulationConfig(
        id, activityTypeState.value as ActivityType, targetLocationId, minMinutes, maxMinutes, windowStart, windowEnd,
        enabledState.value as Boolean, null, null, null
    )
}
