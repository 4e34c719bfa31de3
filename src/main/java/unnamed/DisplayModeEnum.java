package unnamed;

/** How a profile reports its location: the real one, none, a fixed point, or a simulated trip. */
public enum DisplayModeEnum {
    REAL,
    BLOCK,
    FIXED,
    TRAVEL
}
