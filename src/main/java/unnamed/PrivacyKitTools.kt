package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object PrivacyKitTools {
    /** Compose's Arrangement.Top (no space between a column's children) under the name the screens use. */
    @JvmField
    val OFFSET_START: Float = 0.0f

    /** Compose's Arrangement.Start (no space between a row's children) under the name the screens use. */
    @JvmField
    val SCALE_MIN: Float = 0.0f

    /**
     * Turns an ECDSA signature in the server's raw form (r then s, each half of the bytes) into the
     * DER SEQUENCE of two INTEGERs that java.security.Signature verifies.
     */
    @JvmStatic
    fun convertEcdsaSignature(raw: ByteArray): ByteArray {
        val half = raw.size / 2
        val r = BigInteger(1, raw.copyOfRange(0, half)).toByteArray()
        val s = BigInteger(1, raw.copyOfRange(half, raw.size)).toByteArray()
        val out = ByteArrayOutputStream()
        out.write(0x30)
        writeLength(out, 4 + r.size + s.size)
        out.write(0x02)
        writeLength(out, r.size)
        out.write(r, 0, r.size)
        out.write(0x02)
        writeLength(out, s.size)
        out.write(s, 0, s.size)
        return out.toByteArray()
    }

    private fun writeLength(out: ByteArrayOutputStream, length: Int) {
        if (length >= 0x80) {
            out.write(0x81)
        }
        out.write(length)
    }

    /** Asks the provider to explain, in plain words, an evidence report of what read a profile. */
    suspend fun explainReads(
        provider: AiProvider,
        apiKey: String,
        report: String,
        model: String,
        baseUrl: String
    ): Result<String> = chat(
        provider, apiKey, model, baseUrl,
        "You explain an evidence report to the user of a privacy app. Say in plain words which " +
            "apps or components read which device identifiers or data, and what that means.",
        report
    )

    /** Asks the provider to write an add-on for the user's request; the reply is the add-on. */
    suspend fun generateAddon(
        provider: AiProvider,
        apiKey: String,
        prompt: String,
        baseUrl: String,
        model: String
    ): Result<String> = chat(
        provider, apiKey, model, baseUrl,
        "You write add-ons (configs, hooks or app scripts) for a privacy app. Answer with the " +
            "add-on only.",
        prompt
    )

    /** Asks the provider what in a diagnostics report of the app's setup is wrong and how to fix it. */
    suspend fun diagnoseSetup(
        provider: AiProvider,
        apiKey: String,
        report: String,
        baseUrl: String,
        model: String
    ): Result<String> = chat(
        provider, apiKey, model, baseUrl,
        "You diagnose the setup of a privacy app from its diagnostics report. Name what is " +
            "wrong and how to fix it.",
        report
    )

    /**
     * One chat-completions request (POST {baseUrl}/chat/completions, Bearer key) with a system and
     * a user message; the answer is choices[0].message.content. Any failure becomes a failed Result.
     */
    private suspend fun chat(
        provider: AiProvider,
        apiKey: String,
        model: String,
        baseUrl: String,
        system: String,
        user: String
    ): Result<String> = complete(
        provider, apiKey, model, baseUrl,
        JSONArray()
            .put(JSONObject().put("role", "system").put("content", system))
            .put(JSONObject().put("role", "user").put("content", user)),
        null
    ).map { it.getString("content") }

    /**
     * One chat-completions request with the given messages and, when not null, the tools (function
     * definitions) the model may call; the answer is choices[0].message, which holds either content
     * or tool_calls. Any failure becomes a failed Result.
     */
    suspend fun complete(
        provider: AiProvider,
        apiKey: String,
        model: String,
        baseUrl: String,
        messages: JSONArray,
        tools: JSONArray?
    ): Result<JSONObject> = withContext(Dispatchers.IO) {
        runCatching {
            if (provider == AiProvider.NONE) {
                throw IllegalStateException("No AI provider selected")
            }
            val request = JSONObject().put("model", model).put("messages", messages)
            if (tools != null) {
                request.put("tools", tools)
            }
            val body = request.toString().toByteArray()
            val connection = URL(baseUrl.trimEnd('/') + "/chat/completions").openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.connectTimeout = 15_000
                connection.readTimeout = 120_000
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                if (apiKey.isNotBlank()) {
                    connection.setRequestProperty("Authorization", "Bearer $apiKey")
                }
                connection.outputStream.use { it.write(body) }
                val code = connection.responseCode
                if (code !in 200..299) {
                    val error = connection.errorStream?.use { it.readBytes().decodeToString() }.orEmpty()
                    val message = runCatching {
                        JSONObject(error).getJSONObject("error").getString("message")
                    }.getOrElse { error.take(200) }
                    throw IOException("HTTP $code" + if (message.isBlank()) "" else ": $message")
                }
                val answer = JSONObject(connection.inputStream.use { it.readBytes().decodeToString() })
                answer.getJSONArray("choices").getJSONObject(0).getJSONObject("message")
            } finally {
                connection.disconnect()
            }
        }
    }
}
