/*
 * Masks identifiers in a string by applying an ordered list of regex rules, each pairing a pattern
 * with its placeholder, then caps the length.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class SensitiveDataRedactor {
    public static final List<CountryEntry> redactionRules;

    static {
        // Order matters here. The hex rule runs before the digits rule and also matches 16 or more
        // decimal digits, so only 14- or 15-digit runs become "<digits>".
        redactionRules = CollectionsKt.listOf(new CountryEntry[]{new CountryEntry(new RegexPattern("\\b([0-9a-fA-F]{2}[:-]){5}[0-9a-fA-F]{2}\\b"), "<mac>"), new CountryEntry(new RegexPattern("\\b[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}\\b"), "<uuid>"), new CountryEntry(new RegexPattern("\\b(\\d{1,3}\\.){3}\\d{1,3}\\b"), "<ip>"), new CountryEntry(new RegexPattern("\\b[0-9a-fA-F]{16,}\\b"), "<hex>"), new CountryEntry(new RegexPattern("\\b\\d{14,22}\\b"), "<digits>"), new CountryEntry(new RegexPattern("\\b[A-Za-z0-9_.-]+/[A-Za-z0-9_.-]+/[A-Za-z0-9_.-]+:[0-9.]+/[A-Za-z0-9._-]+/[A-Za-z0-9._-]+:[a-z-]+/[a-z-]+"), "<fingerprint>")});
    }

    public static String redact(String str) {
        for (CountryEntry rule : redactionRules) {
            str = ((RegexPattern) rule.first).replace(str, (String) rule.second);
        }
        // Results longer than 400 characters are cut to the first 400 and get an ellipsis
        // appended, so a 500-character result becomes 401.
        return str.length() > 400 ? TextUtil.takeFirst(400, str).concat("…") : str;
    }
}
