package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends [history] to the provider's chat-completions endpoint at [baseUrl] (Bearer [apiKey]) and
 * answers the reply's text. Blocking: callers run it on the IO dispatcher. Any failure throws.
 */
fun runChat(provider: AiProvider, apiKey: String, history: List<ChatMessage>, model: String, baseUrl: String): String {
    if (provider == AiProvider.NONE) throw IllegalStateException("No AI provider selected")
    val messages = JSONArray()
    for (message in history) {
        messages.put(JSONObject().put("role", message.role).put("content", message.text))
    }
    val body = JSONObject().put("model", model).put("messages", messages).toString().toByteArray()
    val connection = URL(baseUrl.trimEnd('/') + "/chat/completions").openConnection() as HttpURLConnection
    try {
        connection.requestMethod = "POST"
        connection.connectTimeout = 15_000
        connection.readTimeout = 120_000
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        if (apiKey.isNotBlank()) connection.setRequestProperty("Authorization", "Bearer $apiKey")
        connection.outputStream.use { it.write(body) }
        val code = connection.responseCode
        if (code !in 200..299) throw IOException("HTTP $code")
        val answer = JSONObject(connection.inputStream.use { it.readBytes().decodeToString() })
        return answer.getJSONArray("choices").getJSONObject(0).getJSONObject("message").getString("content")
    } finally {
        connection.disconnect()
    }
}
