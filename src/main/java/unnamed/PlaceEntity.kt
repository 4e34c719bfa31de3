package unnamed

/** A saved place (favorite_locations): a name and a position picked on the map. */
data class PlaceEntity(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val createdAt: Long,
)
