package unnamed;

/**
 * The speed profile of one leg of a trip (MiscUtilsKt.createVelocityProfile): accelerate to the
 * peak speed, cruise, then brake. Distances in metres, speed in m/s, times in seconds.
 */
public final class GravityFilter {
    public final double distance;
    public final double peakSpeed;
    public final double accelSeconds;
    public final double cruiseSeconds;
    public final double brakeSeconds;
    public final double totalSeconds;
    /** Covered while accelerating at 1.5 m/s²: v²/3. */
    public final double accelDistance;
    public final double cruiseDistance;

    public GravityFilter(double distance, double peakSpeed, double accelSeconds, double cruiseSeconds, double brakeSeconds) {
        this.distance = distance;
        this.peakSpeed = peakSpeed;
        this.accelSeconds = accelSeconds;
        this.cruiseSeconds = cruiseSeconds;
        this.brakeSeconds = brakeSeconds;
        this.totalSeconds = accelSeconds + cruiseSeconds + brakeSeconds;
        this.accelDistance = peakSpeed * peakSpeed / 3.0;
        this.cruiseDistance = cruiseSeconds * peakSpeed;
    }
}
