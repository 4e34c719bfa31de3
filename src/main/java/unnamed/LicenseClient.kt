/*
 * Talks to the license server with JSON POST requests and turns the replies into
 * ChallengeResponse, License or a minimum version code. Each challenge call's reply goes through
 * parseChallenge; the challenge it holds is later sent back by a completion call, whose reply goes
 * through parseLicense. Every request passes through postJson. It builds the URL from
 * config.baseUrl, blocks the calling thread on network I/O, and either returns the parsed reply or
 * throws LicenseServerException with a message filtered by sanitizeServerError. No mutable state
 * is kept between calls.
 */
package unnamed

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.Base64
import org.json.JSONObject
import com.ralnetix.privacykit.data.license.LicenseServerConfig

/**
 * Client for the license server.
 *
 * Activation and renewal each use two steps: request a challenge, then complete it
 * with the install's public key and a signature.
 */
class LicenseClient(val config: LicenseServerConfig) {

    /** Step 1 of activation: obtain the activation challenge. */
    suspend fun activateLicense(licenseKey: String, installKeyHash: String, email: String?): ChallengeResponse {
        val body = JSONObject().apply {
            put("licenseKey", licenseKey)
            put("installKeyHash", installKeyHash)
            // A null or blank email leaves the key out entirely, so the server never receives an
            // empty string.
            if (!email.isNullOrBlank()) put("email", email)
        }
        val res = postJson("/v1/licenses/activate/challenge", body)
        return parseChallenge(res)
    }

    /** Step 1 of a renewal: obtain the renewal challenge bound to this install. */
    suspend fun refreshLicense(entitlementId: String, installKeyHash: String): ChallengeResponse {
        val body = JSONObject().apply {
            put("entitlementId", entitlementId)
            put("installKeyHash", installKeyHash)
        }
        val res = postJson("/v1/licenses/refresh/challenge", body)
        return parseChallenge(res)
    }

    /** Step 2 of activation: submit the device key and signed challenge, get a license. */
    suspend fun completeActivation(
        challenge: LicenseChallenge,
        publicKeySpki: ByteArray,
        publicKeyHash: String,
        signature: ByteArray,
    ): License {
        val body = JSONObject().apply {
            put("challenge", challenge.toParameters())
            // Uses URL-safe Base64 without padding, so 32 key bytes become 43 characters with no
            // trailing '='.
            put("publicKeySpki", Base64.getUrlEncoder().withoutPadding().encodeToString(publicKeySpki))
            put("publicKeyHash", publicKeyHash)
            put("signature", Base64.getUrlEncoder().withoutPadding().encodeToString(signature))
            put("clientVersionCode", 112)
        }
        val res = postJson("/v1/licenses/activate/complete", body)
        return parseLicense(res)
    }

    /** Step 2 of a renewal: submit the device key and signed challenge on the renewal route. */
    suspend fun completeRefresh(
        challenge: LicenseChallenge,
        publicKeySpki: ByteArray,
        publicKeyHash: String,
        signature: ByteArray,
    ): License {
        // The body is built exactly as in completeActivation; only the route differs.
        val body = JSONObject().apply {
            put("challenge", challenge.toParameters())
            put("publicKeySpki", Base64.getUrlEncoder().withoutPadding().encodeToString(publicKeySpki))
            put("publicKeyHash", publicKeyHash)
            put("signature", Base64.getUrlEncoder().withoutPadding().encodeToString(signature))
            put("clientVersionCode", 112)
        }
        val res = postJson("/v1/licenses/refresh/complete", body)
        return parseLicense(res)
    }

    fun parseChallenge(obj: JSONObject): ChallengeResponse {
        val c = obj.getJSONObject("challenge")
        // getString and getLong throw JSONException when a required key is missing. licenseId and
        // entitlementId become null when absent or blank, because optString returns an empty
        // string for a missing key.
        val challenge = LicenseChallenge(
            challengeId = c.getString("challengeId"),
            purpose = c.getString("purpose"),
            licenseId = c.optString("licenseId").takeIf { it.isNotBlank() },
            entitlementId = c.optString("entitlementId").takeIf { it.isNotBlank() },
            installKeyHash = c.getString("installKeyHash"),
            nonce = c.getString("nonce"),
            issuedAt = c.getLong("issuedAt"),
            expiresAt = c.getLong("expiresAt"),
        )
        // serverTime is 0 when the reply has no such key.
        return ChallengeResponse(challenge, obj.optLong("serverTime", 0L))
    }

    fun parseLicense(obj: JSONObject): License {
        // A missing array gives an empty list. Blank entries are dropped, so ["a", "", "b"] yields
        // [a, b].
        val features = obj.optJSONArray("features")?.let { arr ->
            (0 until arr.length()).mapNotNull { arr.optString(it).takeIf { s -> s.isNotBlank() } }
        } ?: emptyList()

        // licenseExpiresAt has three outcomes. If the key is absent, the value is null and
        // licenseExpiresAtKnown is false. An explicit JSON null gives null with known set to true,
        // and a number gives that number with known set to true.
        return License(
            id = obj.getString("id"),
            licenseId = obj.getString("licenseId"),
            installKeyHash = obj.getString("installKeyHash"),
            plan = obj.getString("plan"),
            features = features,
            issuedAt = obj.getLong("issuedAt"),
            expiresAt = obj.getLong("expiresAt"),
            validUntil = obj.getLong("validUntil"),
            signature = obj.getString("signature"),
            licenseExpiresAt = if (obj.has("licenseExpiresAt") && !obj.isNull("licenseExpiresAt")) {
                obj.getLong("licenseExpiresAt")
            } else null,
            licenseExpiresAtKnown = obj.has("licenseExpiresAt"),
        )
    }

    /**
     * Pings the license server with the stored registration and the installed version code.
     * Returns the minimum version code reported by the server, or 0 if none is given.
     */
    suspend fun ping(
        entitlementId: String,
        plan: String,
        versionCode: Int,
    ): Int {
        val body = JSONObject().apply {
            put("id", entitlementId)
            put("plan", plan)
            put("v", versionCode)
        }
        val res = postJson("/v1/ping", body)
        // When the server sends no minVersionCode, the result is 0.
        return res.optInt("minVersionCode", 0)
    }

    fun postJson(path: String, body: JSONObject): JSONObject {
        val baseUrl = config.baseUrl
        val normalizedBase = runCatching { URI(baseUrl.trim().removeSuffix("/")) }.getOrNull()
            ?: error("License server URL is not configured")

        val url = URL(normalizedBase.resolve(path).toString())
        val conn = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            // The connect and read limits are each 7.5 seconds.
            connectTimeout = 7500
            readTimeout = 7500
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
        }

        conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
        val status = conn.responseCode
        // errorStream can be null, and a null stream leaves responseText empty.
        val stream = if (status in 200..399) conn.inputStream else conn.errorStream
        val responseText = stream?.let { input ->
            BufferedReader(InputStreamReader(input, Charsets.UTF_8), 8192).use { it.readText() }
        }.orEmpty()

        // Only 2xx counts as success, so a 3xx reply also ends in LicenseServerException.
        if (status !in 200..299) {
            // The server's "error" field is used only when the body is JSON and the field is
            // non-blank; otherwise serverMessage is null.
            val serverMessage = runCatching { JSONObject(responseText).optString("error") }
                .getOrNull()
                ?.takeIf { it.isNotBlank() }
            throw LicenseServerException(
                status = status,
                message = sanitizeServerError(status = status, serverMessage = serverMessage),
            )
        }

        // An empty 2xx body yields an empty object, which later makes the parse methods throw on
        // their required keys.
        return if (responseText.isBlank()) JSONObject() else JSONObject(responseText)
    }

    /** Hides server-side and database error details behind a generic message. */
    private fun sanitizeServerError(status: Int, serverMessage: String?): String {
        // A 5xx status always discards the server text. For 4xx, text containing any of the three
        // markers is also discarded. For example, 400 "invalid key" passes through, while 409
        // "UNIQUE constraint failed" becomes the generic message.
        val safeMessage = serverMessage
            ?.takeUnless { status >= 500 }
            ?.takeUnless {
                it.contains("D1_ERROR", ignoreCase = true) ||
                    it.contains("SQLITE", ignoreCase = true) ||
                    it.contains("constraint", ignoreCase = true)
            }

        return safeMessage ?: "The license server had a problem completing this request. Please try again in a moment."
    }
}
