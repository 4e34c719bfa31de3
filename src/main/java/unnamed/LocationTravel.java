package unnamed;

import java.util.List;

/**
 * A simulated trip: the route's waypoints, the cruising speed (m/s), the accuracy to report (m),
 * whether it starts over at the end, and the start delay of the run it belongs to (generation,
 * delayStart and delayEnd in milliseconds).
 */
public final class LocationTravel {
    public final List<Waypoint> waypoints;
    public final double speed;
    public final float accuracy;
    public final boolean loop;
    public final int generation;
    public final long delayStart;
    public final long delayEnd;

    public LocationTravel(List<Waypoint> waypoints, double speed, float accuracy, boolean loop, int generation, long delayStart, long delayEnd) {
        this.waypoints = waypoints;
        this.speed = speed;
        this.accuracy = accuracy;
        this.loop = loop;
        this.generation = generation;
        this.delayStart = delayStart;
        this.delayEnd = delayEnd;
    }
}
