package unnamed

import android.os.Bundle
import com.ralnetix.privacykit.xposed.HookEventBundle

/** An observed hook event as it arrives from a hooked app. */
typealias ObservedHookEvent = ObservedHookEventPayload

/** Reads an observed hook event from the Bundle a hooked app sent; anything malformed throws. */
object EventBundleParser {
    fun parseEvent(bundle: Bundle, now: Long): ObservedHookEvent = ObservedHookEventPayload(
        if (bundle.containsKey("profileId")) bundle.getLong("profileId") else null,
        HookEventBundle.text(bundle, "category"),
        HookEventBundle.text(bundle, "api"),
        HookEventBundle.text(bundle, "operation"),
        ObservationResult.valueOf(HookEventBundle.text(bundle, "outcome").uppercase()),
        bundle.getString("summary")?.take(HookEventBundle.MAX_TEXT) ?: "",
        HookEventBundle.timestamp(bundle, now),
    )
}
