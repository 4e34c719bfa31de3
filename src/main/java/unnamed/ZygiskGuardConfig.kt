package unnamed

import org.json.JSONObject

/**
 * The status one hooked app's native (Zygisk) module writes under filesDir/zygisk/status: which
 * app, module version, mode, runtime and ABI, each hook with its state (INSTALLED, FAILED ...), the
 * surfaces it covers, its self-verification result and when it reported (epoch seconds).
 */
data class ZygiskStatus(
    val packageName: String,
    val version: String?,
    val mode: String,
    val runtime: String,
    val abi: String,
    val hooks: Map<String, String>,
    val surfaceList: List<String>,
    val selfVerify: String?,
    val reportedAt: Long?,
) {
    fun installedCount(): Int = hooks.values.count { it == "INSTALLED" }

    fun failedCount(): Int = hooks.values.count { it == "FAILED" }

    fun surfaces(): String = if (surfaceList.isEmpty()) "none" else surfaceList.joinToString(", ")
}

object ZygiskGuardConfig {
    /** Reads a status blob (a JSON object); throws on text that is not one or lacks packageName. */
    fun parseStatus(text: String): ZygiskStatus {
        val json = JSONObject(text)
        val hooks = json.optJSONObject("hooks")
        val surfaces = json.optJSONArray("surfaces")
        return ZygiskStatus(
            packageName = json.getString("packageName"),
            version = json.optString("version").takeIf { it.isNotEmpty() },
            mode = json.optString("mode", "?"),
            runtime = json.optString("runtime", "?"),
            abi = json.optString("abi", "?"),
            hooks = hooks?.keys()?.asSequence()?.associateWith { hooks.getString(it) } ?: emptyMap(),
            surfaceList = surfaces?.let { a -> List(a.length()) { a.getString(it) } } ?: emptyList(),
            selfVerify = json.optString("selfVerify").takeIf { it.isNotEmpty() },
            reportedAt = if (json.has("reportedAt")) json.getLong("reportedAt") else null,
        )
    }
}
