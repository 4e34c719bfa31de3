/*
 * Lists the two reasons an animation ends; ENTRIES wraps values() once.
 */
package unnamed;

public enum AnimationEndReason {
    BoundReached,
    Finished;

    private static final PlatformEntries ENTRIES = new EntriesList(values());

    AnimationEndReason() {
    }
}
