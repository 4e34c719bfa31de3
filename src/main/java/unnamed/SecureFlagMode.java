/*
 * Three constants. $ENTRIES wraps values(), which holds them in declaration order.
 */
package unnamed;

public enum SecureFlagMode {
    Inherit,
    SecureOn,
    SecureOff;

    private static final PlatformEntries $ENTRIES = new EnumEntriesList(values());

    private SecureFlagMode() {
    }
}
