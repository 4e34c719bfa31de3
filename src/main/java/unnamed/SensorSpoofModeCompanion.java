package unnamed;

/** The companion object of SensorSpoofMode; nothing calls a member of it. */
public final class SensorSpoofModeCompanion {
}
