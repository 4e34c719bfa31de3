/*
 * A BaseState that also carries a mutable long timestamp.
 */
package unnamed;

public final class TimestampedState extends BaseState {
    public long timestamp;
}
