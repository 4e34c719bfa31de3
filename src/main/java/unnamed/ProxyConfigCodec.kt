package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** Reads proxy configs and the node list back from the JSON that [ProxyConfig.toJson] and [EvidenceWriter.saveNodes] write. */
object ProxyConfigCodec {

    /** A config with a blank host or a port outside 1..65535, or text that is no JSON object, gives null. */
    @JvmStatic
    fun parse(json: String): ProxyConfig? = runCatching {
        val obj = JSONObject(json)
        val host = obj.getString("host").trim()
        val port = obj.getInt("port")
        if (host.isEmpty() || port !in 1..65535) return null
        ProxyConfig(
            host = host,
            port = port,
            username = obj.optString("username").ifEmpty { null },
            password = obj.optString("password").ifEmpty { null },
            country = obj.optString("country").ifEmpty { null },
        )
    }.getOrNull()

    /** The node list; entries without an id or with an unreadable config are left out. */
    @JvmStatic
    fun parseSubscription(json: String): List<ProxyEntry> {
        val arr = runCatching { JSONArray(json) }.getOrNull() ?: return emptyList()
        val nodes = ArrayList<ProxyEntry>(arr.length())
        for (i in 0 until arr.length()) {
            val item = arr.optJSONObject(i) ?: continue
            if (!item.has("id")) continue
            val config = item.optJSONObject("config")?.let { parse(it.toString()) } ?: continue
            val health = item.optJSONObject("health")?.let { h ->
                ProxyHealth(
                    ok = h.optBoolean("ok", false),
                    checkedAtMillis = h.optLong("checkedAtMillis", 0L),
                    exitIp = h.optString("exitIp").ifEmpty { null },
                    exitCountry = h.optString("exitCountry").ifEmpty { null },
                )
            }
            nodes.add(ProxyEntry(item.getLong("id"), item.optString("label"), config, health))
        }
        return nodes
    }
}
