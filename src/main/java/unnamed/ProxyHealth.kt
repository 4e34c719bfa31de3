package unnamed

/** Result of the last live probe of a proxy node: whether it worked, when, and the exit it showed. */
data class ProxyHealth(
    @JvmField val ok: Boolean,
    @JvmField val checkedAtMillis: Long,
    @JvmField val exitIp: String?,
    @JvmField val exitCountry: String?,
)

/** The node store (EvidenceWriter) names the probe result NodeHealth. */
typealias NodeHealth = ProxyHealth
