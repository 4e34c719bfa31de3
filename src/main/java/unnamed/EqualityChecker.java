/*
 * Decides whether a stored value and a candidate value count as equal.
 */
package unnamed;

public interface EqualityChecker {
    boolean areEqual(Object stored, Object candidate);
}
