package unnamed;

/**
 * How a spoofed value replaces the real one; the code shows a mode only by its name (in lower case
 * as a setting key). Which modes there are is not in these sources.
 */
public enum ReplacementMode {
}
