package unnamed

import kotlinx.coroutines.flow.Flow

/** The favourite places (favorite_locations). */
interface PlaceDao {
    fun observeAll(): Flow<List<PlaceEntity>>

    suspend fun insert(place: PlaceEntity): Long
}
