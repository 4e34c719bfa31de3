package unnamed

import kotlinx.coroutines.flow.Flow

/** A saved place under the name the simulation screen uses. */
typealias SavedLocation = PlaceEntity

/** The saved (favourite) places. */
class PlaceRepository(@JvmField val dao: PlaceDao) {
    /** Newest first. */
    fun savedLocations(): Flow<List<SavedLocation>> = dao.observeAll()
}
