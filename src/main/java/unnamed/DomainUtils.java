package unnamed;

import com.ralnetix.privacykit.data.license.LicenseServerConfig;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/**
 * The license server configuration of this build. The server URL and its public key come from the
 * system properties privacykit.license.baseUrl and privacykit.license.publicKey; without them
 * licensing is not configured. copyStream is Kotlin's InputStream.copyTo under this same name.
 */
public final class DomainUtils {
    public static final String LICENSE_BASE_URL = "privacykit.license.baseUrl";
    public static final String LICENSE_PUBLIC_KEY = "privacykit.license.publicKey";

    private DomainUtils() {
    }

    /**
     * The DNS filter's rules, one per item as the block list is split: items blank after trimming
     * are dropped, IP addresses (v4 or v6, with or without a prefix length) stand apart from host
     * rules, which keep their "*." or "!" as typed.
     */
    public static ParsedRules parse(java.util.List<String> items) {
        java.util.List<String> domains = new java.util.ArrayList<>();
        java.util.List<String> addresses = new java.util.ArrayList<>();
        for (String item : items) {
            String rule = item.trim();
            if (rule.isEmpty()) {
                continue;
            }
            if (rule.matches("\\d{1,3}(\\.\\d{1,3}){3}(/\\d{1,2})?") || rule.matches("[0-9A-Fa-f:]*:[0-9A-Fa-f:.]*(/\\d{1,3})?")) {
                addresses.add(rule);
            } else {
                domains.add(rule);
            }
        }
        return new ParsedRules(domains, addresses);
    }

    public static LicenseServerConfig defaultServerConfig() {
        return new LicenseServerConfig(System.getProperty(LICENSE_BASE_URL, ""), System.getProperty(LICENSE_PUBLIC_KEY, ""));
    }

    public static LicenseServerConfig loadConfig() {
        return defaultServerConfig();
    }

    public static LicenseServerConfig currentConfig() {
        return defaultServerConfig();
    }

    public static long copyStream(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static byte[] readAllBytes(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }
}
