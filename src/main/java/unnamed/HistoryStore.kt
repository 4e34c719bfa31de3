package unnamed

import com.ralnetix.privacykit.data.db.HistoryDao
import kotlinx.coroutines.flow.first

/** The profile-apply history: which profile was applied to which app, newest first. */
class HistoryStore(private val dao: HistoryDao) {
    suspend fun load(): List<HistoryEntity> = dao.observeAll().first()

    suspend fun clear() = dao.clear()
}
