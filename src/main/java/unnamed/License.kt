package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** A signed entitlement from the license server, bound to one install key. */
data class License(
    val id: String,
    val licenseId: String,
    val installKeyHash: String,
    val plan: String,
    val features: List<String>,
    val issuedAt: Long,
    val expiresAt: Long,
    val validUntil: Long,
    val signature: String,
    val licenseExpiresAt: Long?,
    val licenseExpiresAtKnown: Boolean,
) {
    /** The signed fields, in the order the server signs them; the signature itself is not among them. */
    fun toJson(): JSONObject = JSONObject().apply {
        put("id", id)
        put("licenseId", licenseId)
        put("installKeyHash", installKeyHash)
        put("plan", plan)
        put("features", JSONArray(features))
        put("issuedAt", issuedAt)
        put("expiresAt", expiresAt)
        put("validUntil", validUntil)
    }
}
