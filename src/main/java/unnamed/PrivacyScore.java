package unnamed;

import java.util.Arrays;

/**
 * A script's schedule: while enabled it runs every intervalHours hours as periodic work, and
 * notifyOnComplete asks for a notification after each run.
 */
public final class PrivacyScore {
    public final long intervalHours;
    public final boolean enabled;
    public final boolean notifyOnComplete;

    public PrivacyScore(long intervalHours, boolean enabled, boolean notifyOnComplete) {
        this.intervalHours = intervalHours;
        this.enabled = enabled;
        this.notifyOnComplete = notifyOnComplete;
    }

    private Object[] fields() {
        return new Object[] {intervalHours, enabled, notifyOnComplete};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrivacyScore && Arrays.equals(fields(), ((PrivacyScore) o).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }
}
