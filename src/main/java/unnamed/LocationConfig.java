package unnamed;

/** A profile's location setting: its mode, with the fixed point or the trip that mode uses. */
public final class LocationConfig {
    public final DisplayModeEnum mode;
    public final LocationCoordinates fixed;
    public final LocationTravel travel;

    public LocationConfig(DisplayModeEnum mode, LocationCoordinates fixed, LocationTravel travel) {
        this.mode = mode;
        this.fixed = fixed;
        this.travel = travel;
    }
}
