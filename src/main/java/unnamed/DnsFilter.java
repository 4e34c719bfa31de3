package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One app's DNS filter: the blocked domains as the DNS filter screen takes them, one host per line
 * (or comma), where "host" blocks the host and its subdomains, "*.host" its subdomains only and
 * "!host" (or "!*.host") allows what it names even when a block rule matches; and the upstream the
 * names that are not blocked are asked ("plain", a DoH key of DohResolver or an https:// URL).
 */
public final class DnsFilter {
    public final String upstream;
    private final List<String> blocked = new ArrayList<>();
    private final List<String> allowed = new ArrayList<>();

    public DnsFilter(String rules, String upstream) {
        this.upstream = upstream;
        for (String line : rules.split("[\n,]")) {
            String rule = line.trim().toLowerCase(Locale.ROOT);
            if (rule.startsWith("!")) {
                rule = rule.substring(1).trim();
                if (!rule.isEmpty()) {
                    allowed.add(rule);
                }
            } else if (!rule.isEmpty()) {
                blocked.add(rule);
            }
        }
    }

    /** Whether a query for name gets NXDOMAIN. */
    public boolean blocks(String name) {
        String host = name.toLowerCase(Locale.ROOT);
        if (host.endsWith(".")) {
            host = host.substring(0, host.length() - 1);
        }
        for (String rule : allowed) {
            if (matches(rule, host)) {
                return false;
            }
        }
        for (String rule : blocked) {
            if (matches(rule, host)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(String rule, String host) {
        if (rule.startsWith("*.")) {
            return host.endsWith(rule.substring(1));
        }
        return host.equals(rule) || host.endsWith("." + rule);
    }
}
