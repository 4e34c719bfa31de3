package unnamed

import android.os.Bundle

/** An observed hook event as it arrives from a hooked app. */
typealias ObservedHookEvent = ObservedHookEventPayload

/** Reads an observed hook event from the Bundle a hooked app sent; anything malformed throws. */
object EventBundleParser {
    private const val MAX_TEXT = 2_000

    private fun text(bundle: Bundle, key: String): String {
        val value = bundle.getString(key)
        require(!value.isNullOrBlank() && value.length <= MAX_TEXT) { "bad $key" }
        return value
    }

    fun parseEvent(bundle: Bundle, now: Long): ObservedHookEvent {
        val sent = bundle.getLong("timestamp", 0L)
        return ObservedHookEventPayload(
            if (bundle.containsKey("profileId")) bundle.getLong("profileId") else null,
            text(bundle, "category"),
            text(bundle, "api"),
            text(bundle, "operation"),
            ObservationResult.valueOf(text(bundle, "outcome").uppercase()),
            bundle.getString("summary")?.take(MAX_TEXT) ?: "",
            if (sent in 1..now) sent else now,
        )
    }
}
