package unnamed

/** What a hook did with an observed call. */
enum class ObservationResult { PASSED, SPOOFED, BLOCKED, ERROR }
