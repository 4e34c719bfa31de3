package unnamed;

/** A point of a route: latitude and longitude in degrees, and the altitude in metres when known. */
public final class Waypoint {
    public final double latitude;
    public final double longitude;
    public final Double altitude;

    public Waypoint(double latitude, double longitude, Double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }
}
