package unnamed;

/** How an identifier is given to an app: spoofed, or its REAL value (the rule names stored by key). */
public enum DrmIdMode {
    SPOOF,
    REAL
}
