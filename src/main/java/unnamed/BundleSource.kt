package unnamed

/**
 * Where a profile's Play Services bundle comes from (the profile's gmsMode): the device's own
 * (SETTINGS), or an isolated bundle per profile (MIRROR, AUTO, OFF).
 */
enum class BundleSource {
    SETTINGS,
    MIRROR,
    AUTO,
    OFF,
}
