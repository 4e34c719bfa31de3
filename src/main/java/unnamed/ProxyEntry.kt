package unnamed

/** One saved proxy node: its id in the node list, the label shown for it, its config and the last probe result. */
data class ProxyEntry(
    @JvmField val id: Long,
    @JvmField val label: String,
    @JvmField val config: ProxyConfig,
    @JvmField val health: ProxyHealth? = null,
)

/** The node store (EvidenceWriter) names a node ValueHolder2. */
typealias ValueHolder2 = ProxyEntry
