package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Kernel TPROXY routing through the root shell: the chosen uids' TCP and UDP get the routing mark,
 * the mark's table hands them to the local transparent port, and the mangle chains PK_TPROXY_MARK
 * (on OUTPUT) and PK_TPROXY (on PREROUTING) hold the rules so that stop removes them all at once.
 */
class TproxyController(private val shell: RootShell) {
    /** Whether the rules are in place. */
    val running = MutableStateFlow(false)

    /** Root is granted and iptables knows the TPROXY target. */
    suspend fun isSupported(): Boolean =
        shell.ensureRootAccess() && shell.execOnIo(TIMEOUT_MS, "iptables -w -t mangle -j TPROXY --help >/dev/null 2>&1").isSuccess

    /** Routes [uids] to the transparent port for [config]; null when the rules are in place, else what failed. */
    suspend fun start(uids: List<Int>, config: ProxyConfig): String? {
        if (uids.isEmpty()) return "no app to route"
        val commands = ArrayList<String>()
        commands += "ip rule add fwmark $MARK lookup $TABLE"
        commands += "ip route add local default dev lo table $TABLE"
        commands += "iptables -w -t mangle -N $MARK_CHAIN"
        commands += "iptables -w -t mangle -N $CHAIN"
        for (uid in uids) {
            commands += "iptables -w -t mangle -A $MARK_CHAIN -m owner --uid-owner $uid -j MARK --set-mark $MARK"
        }
        for (protocol in listOf("tcp", "udp")) {
            commands += "iptables -w -t mangle -A $CHAIN -p $protocol -m mark --mark $MARK -j TPROXY --on-ip 127.0.0.1 --on-port $PORT --tproxy-mark $MARK"
        }
        commands += "iptables -w -t mangle -A OUTPUT -j $MARK_CHAIN"
        commands += "iptables -w -t mangle -A PREROUTING -j $CHAIN"
        for (command in commands) {
            val result = shell.execOnIo(TIMEOUT_MS, command)
            if (!result.isSuccess) {
                // A half-built rule set is taken down again.
                removeRules()
                return "${config.describe()}: $command failed: ${result.lines.joinToString(" ")}".trim()
            }
        }
        running.value = true
        return null
    }

    suspend fun stop() {
        removeRules()
        running.value = false
    }

    private suspend fun removeRules() {
        shell.execOnIo(
            TIMEOUT_MS,
            "iptables -w -t mangle -D OUTPUT -j $MARK_CHAIN; iptables -w -t mangle -D PREROUTING -j $CHAIN; " +
                "iptables -w -t mangle -F $MARK_CHAIN; iptables -w -t mangle -X $MARK_CHAIN; " +
                "iptables -w -t mangle -F $CHAIN; iptables -w -t mangle -X $CHAIN; " +
                "ip rule del fwmark $MARK lookup $TABLE; ip route flush table $TABLE",
        )
    }

    companion object {
        const val CHAIN = "PK_TPROXY"
        const val MARK_CHAIN = "PK_TPROXY_MARK"
        const val MARK = "0x2d0"
        const val TABLE = 720
        const val PORT = 7893
        const val TIMEOUT_MS = 15_000L
    }
}
