package unnamed

import com.ralnetix.privacykit.data.db.ProfileDao
import com.ralnetix.privacykit.data.db.ProfileEntity
import java.security.SecureRandom
import java.util.Random
import java.util.UUID
import org.json.JSONObject

/**
 * The device identifiers a profile carries (by the names HardwareIdDetector gives them) and the
 * shape of a fresh value of each. Randomize draws a whole new set for a profile and stores it.
 */
class ConfigSnapshot(private val profiles: ProfileDao, private val random: Random = SecureRandom()) {

    /** A fresh value for every identifier kind, by its name. */
    fun draw(): Map<String, String> = linkedMapOf(
        "android_id" to hex(16),
        "gsf_id" to hex(16),
        "advertising_id" to uuid(),
        "app_set_id" to uuid(),
        "imei" to imei(),
        "build_serial" to serial(),
        "media_drm_id" to hex(64),
        "wifi_mac" to mac(),
    )

    /**
     * Replaces the profile's identifier values by a fresh draw (values of other keys stay) and
     * stores the profile; returns the stored profile.
     */
    suspend fun randomize(profile: ProfileEntity): ProfileEntity {
        val values = JSONObject(profile.identifiers)
        for ((key, value) in draw()) values.put(key, value)
        val updated = profile.copy(identifierValues = values.toString())
        profiles.upsert(updated)
        return updated
    }

    private fun hex(length: Int): String = buildString { repeat(length) { append("0123456789abcdef"[random.nextInt(16)]) } }

    private fun uuid(): String = UUID(random.nextLong(), random.nextLong()).toString()

    /** 14 digits and the Luhn check digit, as an IMEI has them. */
    private fun imei(): String {
        val body = buildString { append("35"); repeat(12) { append(random.nextInt(10)) } }
        var sum = 0
        for (i in body.indices) {
            var d = body[body.length - 1 - i] - '0'
            if (i % 2 == 0) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return body + (10 - sum % 10) % 10
    }

    private fun serial(): String = buildString { repeat(12) { append("0123456789ABCDEFGHJKLMNPQRSTUVWXYZ"[random.nextInt(34)]) } }

    /** A locally administered unicast address (02 first), as Android's randomized MACs are. */
    private fun mac(): String = (listOf("02") + List(5) { "%02x".format(random.nextInt(256)) }).joinToString(":")
}
