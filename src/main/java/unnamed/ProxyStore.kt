package unnamed

/**
 * The proxy list's saving side: checks a node typed into the proxy form and stores it through the
 * node store. Each call answers the problems found, in the form's order; an empty list means the
 * node was saved.
 */
class ProxyStore(private val nodes: EvidenceWriter) {
    /** Adds a new node under [label] (blank: the config's default label). */
    suspend fun loadProxies(label: String, config: ProxyConfig): List<String> {
        val problems = problems(config)
        if (problems.isEmpty()) nodes.addNode(label, config)
        return problems
    }

    /** Saves an edited node in place of the stored one with its id. */
    suspend fun refreshEntry(entry: ProxyEntry): List<String> {
        val problems = problems(entry.config)
        if (problems.isEmpty()) nodes.updateNode(entry)
        return problems
    }

    private fun problems(config: ProxyConfig): List<String> = buildList {
        if (config.host.isBlank()) add("Enter the proxy host")
        if (config.port !in 1..65535) add("Port must be between 1 and 65535")
        val country = config.country.orEmpty()
        if (country.isNotEmpty() && !(country.length == 2 && country.all { it.isLetter() })) {
            add("Exit country must be 2 letters")
        }
    }
}
