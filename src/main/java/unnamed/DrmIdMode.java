package unnamed;

/**
 * The rule of one identifier in a profile's identifierRules JSON (identifier key to rule name):
 * spoofed, or its REAL value (the name the app's prompts compare a rule with).
 */
public enum DrmIdMode {
    SPOOF,
    REAL
}
