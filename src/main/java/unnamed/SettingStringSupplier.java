/*
 * Seeds one proxy-form text field from a ProxyEntry that may be null, so a form opened without an
 * entry shows blank fields and a default port.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one text field of entry as state, picked by kind: 0 name, 1 proxy host, 2 proxy port, 3
 * proxy username, 4 proxy password, any other value the proxy's exit country (the proxy form's six
 * fields, ProxyFormContent).
 */
public final class SettingStringSupplier implements Function0 {
    public final ProxyEntry entry;
    /**
     * Any value outside 0 to 4, such as 5 or -1, falls through to the country branch.
     */
    public final int kind;

    public SettingStringSupplier(ProxyEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        // Fallback for every branch except the port.
        String value = "";
        ProxyEntry entry = this.entry;
        // Each branch replaces the empty string only when entry, its config and the chosen field
        // are all non-null, so a partly filled entry still yields blank fields instead of failing.
        switch (kind) {
            case 0:
                if (entry != null) {
                    String name = entry.label;
                    if (name != null) {
                        value = name;
                    }
                }
                return Coroutines.stateOf(value);
            case 1:
                if (entry != null) {
                    ProxyConfig proxy = entry.config;
                    if (proxy != null) {
                        String host = proxy.host;
                        if (host != null) {
                            value = host;
                        }
                    }
                }
                return Coroutines.stateOf(value);
            case 2:
                {
                    ProxyConfig proxy;
                    String port;
                    // port is an int, so it is rendered as decimal text, for example 8080 becomes
                    // "8080"; a missing entry or config falls back to "1080".
                    if (entry == null || (proxy = entry.config) == null || (port = Integer.valueOf(proxy.port).toString()) == null) {
                        port = "1080";
                    }
                    return Coroutines.stateOf(port);
                }
            case 3:
                if (entry != null) {
                    ProxyConfig proxy = entry.config;
                    if (proxy != null) {
                        String username = proxy.username;
                        if (username != null) {
                            value = username;
                        }
                    }
                }
                return Coroutines.stateOf(value);
            case 4:
                if (entry != null) {
                    ProxyConfig proxy = entry.config;
                    if (proxy != null) {
                        String pass = proxy.password;
                        if (pass != null) {
                            value = pass;
                        }
                    }
                }
                return Coroutines.stateOf(value);
            default:
                if (entry != null) {
                    ProxyConfig proxy = entry.config;
                    if (proxy != null) {
                        // The variable is named remark, but it holds the config's country field.
                        String remark = proxy.country;
                        if (remark != null) {
                            value = remark;
                        }
                    }
                }
                return Coroutines.stateOf(value);
        }
    }
}
