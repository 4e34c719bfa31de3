package unnamed;

/**
 * A fixed location as checked by MiscUtilsKt.validateLocation: degrees, altitude and accuracy in
 * metres, bearing in degrees, speed in m/s, and the jitter (m) that scatters the fixes.
 */
public final class LocationCoordinates {
    public final double latitude;
    public final double longitude;
    public final Double altitude;
    public final float accuracy;
    public final Float bearing;
    public final Float speed;
    public final float jitter;

    public LocationCoordinates(double latitude, double longitude, Double altitude, float accuracy, Float bearing, Float speed, float jitter) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speed = speed;
        this.jitter = jitter;
    }
}
