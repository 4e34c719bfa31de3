// Stand-in for Compose's Direction of a selection position relative to a bound (before, on, after).
package unnamed;

public enum vz0 {
    BEFORE,
    ON,
    AFTER
}
