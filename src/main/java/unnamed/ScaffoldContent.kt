package unnamed

import androidx.compose.runtime.MutableState
import com.ralnetix.privacykit.data.db.ProfileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 0: the Randomize screen's content under its top bar. It lists the profile's identifiers,
 * their values masked until "Show values" expands them, and "Randomize", which stores a fresh set
 * drawn from [config]; a failure is shown under the button until the next try.
 */
class ScaffoldContent(
    private val scope: CoroutineScope,
    private val config: ConfigSnapshot,
    private val profile: ProfileEntity,
    private val expanded: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val kind: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 0) { "ScaffoldContent has no kind $kind" }
        val c = composer as Composer
        ViewNodes.column(c, Modifier.EMPTY.fill(true, false).padding(16f, 8f, 16f, 8f)) { _, _, _ ->
            ViewNodes.text(c, "A new set of device identifiers for ${profile.name}. ${profile.appId} sees them from its next launch.",
                Modifier.EMPTY)
            val values = profile.identifiers.toSortedMap()
            c.startReplaceGroup(if (values.isEmpty()) 1 else 2)
            if (values.isEmpty()) ViewNodes.text(c, "No identifiers yet", Modifier.EMPTY)
            c.endReplaceGroup()
            // The rows stand in a group keyed by their count, so a new count composes them afresh.
            c.startReplaceGroup(100 + values.size)
            for ((key, value) in values) {
                ViewNodes.text(c, "$key: " + if (expanded.value) value else "\u2022".repeat(8), Modifier.EMPTY)
            }
            c.endReplaceGroup()
            ViewNodes.button(c, { expanded.value = !expanded.value; Unit }, Modifier.EMPTY, true) { _, _, _ ->
                ViewNodes.text(c, if (expanded.value) "Hide values" else "Show values", Modifier.EMPTY)
                Unit
            }
            ViewNodes.button(c, {
                scope.launch {
                    errorMessage.value = try {
                        config.randomize(profile)
                        null
                    } catch (e: Exception) {
                        "Couldn't randomize: ${e.message}"
                    }
                }
                Unit
            }, Modifier.EMPTY, true) { _, _, _ ->
                ViewNodes.text(c, "Randomize", Modifier.EMPTY)
                Unit
            }
            val error = errorMessage.value
            c.startReplaceGroup(if (error == null) 3 else 4)
            if (error != null) ViewNodes.text(c, error, Modifier.EMPTY)
            c.endReplaceGroup()
            Unit
        }
        return Unit
    }
}
