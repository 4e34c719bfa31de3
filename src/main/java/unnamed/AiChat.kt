package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends [history] to the provider's chat-completions endpoint at [baseUrl] (Bearer [apiKey])
 * through PrivacyKitTools.complete and answers the reply's text. Any failure throws.
 */
suspend fun runChat(provider: AiProvider, apiKey: String, history: List<ChatMessage>, model: String, baseUrl: String): String {
    val messages = JSONArray()
    for (message in history) {
        messages.put(JSONObject().put("role", message.role).put("content", message.text))
    }
    return PrivacyKitTools.complete(provider, apiKey, model, baseUrl, messages, null).getOrThrow().getString("content")
}
