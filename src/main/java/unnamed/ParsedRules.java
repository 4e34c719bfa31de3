package unnamed;

import java.util.List;

/** The DNS filter's rules as DomainUtils.parse splits them: host rules and IP addresses. */
public final class ParsedRules {
    public final List<String> domains;
    public final List<String> addresses;

    public ParsedRules(List<String> domains, List<String> addresses) {
        this.domains = domains;
        this.addresses = addresses;
    }
}
