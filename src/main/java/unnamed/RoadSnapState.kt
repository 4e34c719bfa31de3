package unnamed

/** Where snapping the trip's route to roads stands: off, asking the server, on roads, or failed. */
enum class RoadSnapState {
    OFF,
    SNAPPING,
    ON_ROADS,
    FAILED,
}
