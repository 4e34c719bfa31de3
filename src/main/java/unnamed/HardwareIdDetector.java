/*
 * Decides whether a key/value pair looks like a device or install identifier and returns a
 * FilterResult made of a type name and a flag. Only a match on a key rule supplies a type name,
 * and that result always sets the flag. The caller's substring list and the value-shape checks
 * only set the flag and leave the type null. A value that is empty after trimming, and that
 * reached that stage, is reported as not an identifier.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public abstract class HardwareIdDetector {
    /**
     * Order matters because the first pattern found anywhere in the key wins. For example,
     * "device_serial_fingerprint" gets build_serial, since the serial rule comes before
     * fingerprint.
     */
    public static final List RULES = ListUtils.listOf(new CountryEntry[] {
        new CountryEntry(new NamePattern("(?i)android[_]?id"), "android_id"),
        new CountryEntry(new NamePattern("(?i)appset|app[_]?set[_]?id"), "app_set_id"),
        new CountryEntry(new NamePattern("(?i)advertis|adid|aaid"), "advertising_id"),
        new CountryEntry(new NamePattern("(?i)firebase.*install|installation.*id|fid\\b"), "firebase_installation_id"),
        new CountryEntry(new NamePattern("(?i)appinstanceid|app[_]?instance"), "firebase_app_instance_id"),
        new CountryEntry(new NamePattern("(?i)gsf|gservices"), "gsf_id"),
        new CountryEntry(new NamePattern("(?i)imei"), "imei"),
        new CountryEntry(new NamePattern("(?i)meid"), "meid"),
        new CountryEntry(new NamePattern("(?i)subscriberid|imsi"), "subscriber_id"),
        new CountryEntry(new NamePattern("(?i)iccid|simserial"), "iccid"),
        new CountryEntry(new NamePattern("(?i)serial"), "build_serial"),
        new CountryEntry(new NamePattern("(?i)widevine|drmid|deviceuniqueid"), "media_drm_id"),
        new CountryEntry(new NamePattern("(?i)macaddress|bssid"), "wifi_mac"),
        new CountryEntry(new NamePattern("(?i)fingerprint"), "build_fingerprint")});

    public static final NamePattern HEX_16_PATTERN = new NamePattern("^[0-9a-fA-F]{16}$");
    public static final NamePattern HEX_32_PATTERN = new NamePattern("^[0-9a-fA-F]{32}$");
    public static final NamePattern UUID_PATTERN = new NamePattern("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");
    public static final NamePattern MAC_PATTERN = new NamePattern("^([0-9a-fA-F]{2}:){5}[0-9a-fA-F]{2}$");
    /**
     * Any 14 to 16 digit string passes, so a long numeric value is flagged whatever it encodes.
     */
    public static final NamePattern IMEI_PATTERN = new NamePattern("^[0-9]{14,16}$");

    // Classifies a key/value pair: by the key's name first, then by the given substrings, then by the value's shape.
    public static FilterResult classify(String str, String str2, List list) {
        CountryEntry matched = null;
        for (Object element : RULES) {
            if (((NamePattern) ((CountryEntry) element).first).containsMatchIn(str)) {
                matched = (CountryEntry) element;
                break;
            }
        }

        String idType = matched != null ? (String) matched.second : null;
        if (idType != null) {
            return new FilterResult(idType, true);
        }

        if (!list.isEmpty()) {
            for (String candidate : (List<String>) list) {
                // Blank candidates are skipped. Others match as case-insensitive substrings of the
                // key, so "Token" matches "user_token".
                if (!StringsKt.isBlank(candidate) && StringsKt.contains(str, candidate, true)) {
                    return new FilterResult(null, true);
                }
            }
        }

        String trimmedValue = StringsKt.trim(str2).toString();
        boolean result = false;
        // A value that is only whitespace lands here too, because it was trimmed above.
        if (trimmedValue.length() == 0) {
            return new FilterResult(null, false);
        }

        boolean matchesUuid = UUID_PATTERN.matches(trimmedValue);
        boolean matchesMac = MAC_PATTERN.matches(trimmedValue);
        boolean matchesHex16 = HEX_16_PATTERN.matches(trimmedValue);
        boolean matchesHex32 = HEX_32_PATTERN.matches(trimmedValue);
        boolean isDigits = IMEI_PATTERN.matches(trimmedValue);

        // One matching shape is enough. "AA:BB:CC:DD:EE:FF" passes MAC_PATTERN, while a
        // 20-character hex string matches none of the patterns and stays false.
        if (matchesUuid || matchesMac || matchesHex16 || matchesHex32 || isDigits) {
            result = true;
        }

        return new FilterResult(null, result);
    }
}
