package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONArray
import org.json.JSONObject

/**
 * The block of the provider settings' "Test connection": sends [prompt] as one user message to
 * the provider and gives its reply text ("" when it has none); a failure throws. [flag] is false
 * in the one call there is, and its meaning is not known: it changes nothing here.
 */
class ProviderTestTask(
    val provider: AiProvider,
    val apiKey: String,
    val prompt: String,
    val flag: Boolean,
    val model: String,
    val endpoint: String,
    completion: Continuation<*>?,
) : ui4(2, completion), Function2<Any?, Any?, Any?> {
    /** 0 before the request, 1 once it was sent (a resume hands on its answer). */
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProviderTestTask).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProviderTestTask(provider, apiKey, prompt, flag, model, endpoint, completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val value = result.getOrThrow()
        if (label == 1) return value
        label = 1
        return callFromFrame(this) {
            val messages = JSONArray().put(JSONObject().put("role", "user").put("content", prompt))
            PrivacyKitTools.complete(provider, apiKey, model, endpoint, messages, null)
                .getOrThrow().optString("content")
        }
    }
}
