package unnamed;

/**
 * Where a simulated trip stands at one moment: the position, the compass bearing (degrees), the
 * speed (m/s) and the accuracy (m) to report, and whether it stands still (past the end of the
 * route, or a route that cannot be travelled).
 */
public final class TravelPosition {
    public final double latitude;
    public final double longitude;
    public final Double altitude;
    public final float bearing;
    public final float speed;
    public final float accuracy;
    public final boolean stationary;

    public TravelPosition(double latitude, double longitude, Double altitude, float bearing, float speed, float accuracy, boolean stationary) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.bearing = bearing;
        this.speed = speed;
        this.accuracy = accuracy;
        this.stationary = stationary;
    }
}
