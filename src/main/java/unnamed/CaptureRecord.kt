package unnamed

/** A capture of an app run in a profile: which profile and app, and when. */
data class CaptureRecord(val profileId: Long, val packageName: String, val capturedAt: Long)
