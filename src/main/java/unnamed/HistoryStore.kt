package unnamed

import com.ralnetix.privacykit.data.db.HistoryDao
import kotlinx.coroutines.flow.first

/** The profile-apply history: which profile was applied to which app, newest first. */
class HistoryStore(private val dao: HistoryDao) : CommandRunner {
    override suspend fun insertHistory(p: AppProfile, appId: String) {
        dao.insert(HistoryEntity(0, appId, p.id, p.name, System.currentTimeMillis()))
    }

    suspend fun load(): List<HistoryEntity> = dao.observeAll().first()

    suspend fun clear() = dao.clear()

    /** [clear] for a decompiled frame that hands on its own continuation. */
    fun clear(continuation: Any?): Any? = callFromFrame(continuation) { clear() }

    /** The history as a [HistorySummary], for a decompiled frame that hands on its own continuation. */
    fun load(continuation: Any?): Any? = callFromFrame(continuation) { HistorySummary(load()) }
}
