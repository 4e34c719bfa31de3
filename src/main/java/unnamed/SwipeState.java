/*
 * Three swipe positions: start-to-end, end-to-start, or settled, plus cached entries.
 */
package unnamed;

public enum SwipeState {
    StartToEnd,
    EndToStart,
    Settled;

    private static final PlatformEntries $ENTRIES = new s81(values());
}
