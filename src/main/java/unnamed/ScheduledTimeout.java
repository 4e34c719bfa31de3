/*
 * A timeout fixed at construction: a duration in milliseconds and whether it repeats.
 */
package unnamed;

public final class ScheduledTimeout extends BaseTimeout {
    public final long timeoutMillis;
    public final boolean isRepeating;

    public ScheduledTimeout(long timeoutMillis,boolean isRepeating) {
        this.timeoutMillis = timeoutMillis;
        this.isRepeating = isRepeating;
    }
}
