package unnamed

import org.json.JSONObject

/** A challenge issued by the license server, signed by the device key to prove the install. */
data class LicenseChallenge(
    val challengeId: String,
    val purpose: String,
    val licenseId: String?,
    val entitlementId: String?,
    val installKeyHash: String,
    val nonce: String,
    val issuedAt: Long,
    val expiresAt: Long,
) {
    /** The challenge as sent back to the server; its text is what the device key signs. */
    fun toParameters(): JSONObject = JSONObject().apply {
        put("challengeId", challengeId)
        put("purpose", purpose)
        if (licenseId != null) put("licenseId", licenseId)
        if (entitlementId != null) put("entitlementId", entitlementId)
        put("installKeyHash", installKeyHash)
        put("nonce", nonce)
        put("issuedAt", issuedAt)
        put("expiresAt", expiresAt)
    }
}
