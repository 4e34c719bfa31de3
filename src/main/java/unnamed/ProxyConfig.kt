package unnamed

import org.json.JSONObject

/**
 * One SOCKS5 proxy: where it listens, its optional login, and the exit country the user noted for
 * it. Stored as the JSON of [toJson] inside the encrypted node list; [ProxyConfigCodec.parse]
 * reads it back.
 */
data class ProxyConfig(
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val username: String? = null,
    @JvmField val password: String? = null,
    @JvmField val country: String? = null,
) {
    /** Identity for de-duplication on import: the same server and login count as one node. */
    fun key(): String = "${host.trim().lowercase()}:$port:${username.orEmpty()}"

    /** Label of a node saved without one. */
    fun defaultLabel(): String = "$host:$port"

    /** For log lines: never carries the password. */
    fun describe(): String = if (username.isNullOrEmpty()) "socks5://$host:$port" else "socks5://$username@$host:$port"

    fun toJson(): String {
        val json = JSONObject()
        json.put("host", host)
        json.put("port", port)
        username?.let { json.put("username", it) }
        password?.let { json.put("password", it) }
        country?.let { json.put("country", it) }
        return json.toString()
    }
}
