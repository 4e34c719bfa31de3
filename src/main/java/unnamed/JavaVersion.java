/*
 * Computes MAJOR_VERSION once, at class load, from the java.version property. It accepts both the
 * "1.x" scheme and the plain-major scheme.
 */
package unnamed;

public abstract class JavaVersion {

    static {
        // Parse the major version of the current running platform. Fallback to version 6 if we can't
        // parse the version
        String version = System.getProperty("java.version");
        int majorVersion = getMajorVersion(version);

        // -1 is the only value getMajorVersion uses for failure.
        MAJOR_VERSION = majorVersion == -1 ? 6 : majorVersion;
    }

    public static final int MAJOR_VERSION;

    /**
     * The first pass handles the "1.x" form: "1.8.0_292" splits on dots and underscores into 1, 8,
     * 0 and 292, and the leading 1 selects the second part, 8. "11.0.2" yields 11 directly.
     */
    private static int getMajorVersion(String version) {
        int majorVersion;
        try {
            String[] parts = version.split("[._]");
            int firstVer = Integer.parseInt(parts[0]);
            if (firstVer == 1 && parts.length > 1) {
                majorVersion = Integer.parseInt(parts[1]);
            } else {
                majorVersion = firstVer;
            }
        } catch (NumberFormatException e) {
            // ignore
            majorVersion = -1;
        }

        // Reached when a part is not numeric. For example, "17-ea" fails parseInt in the first
        // pass, and this pass keeps the leading digits "17". A value with no leading digit parses
        // "", which throws and leaves -1.
        if (majorVersion == -1) {
            // Parse simply major only, like 11.xx
            try {
                StringBuilder major = new StringBuilder();
                for (int i = 0; i < version.length(); i++) {
                    char c = version.charAt(i);
                    if (!Character.isDigit(c)) {
                        break;
                    }
                    major.append(c);
                }
                majorVersion = Integer.parseInt(major.toString());
            } catch (NumberFormatException e) {
                // ignore
                majorVersion = -1;
            }
        }
        return majorVersion;
    }
}
