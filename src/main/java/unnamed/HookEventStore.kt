package unnamed

import com.ralnetix.privacykit.data.db.AppDatabase
import com.ralnetix.privacykit.data.db.EvidenceEventEntity
import com.ralnetix.privacykit.data.db.HookCanaryEntity
import com.ralnetix.privacykit.data.db.HookEventEntity
import com.ralnetix.privacykit.data.db.HookLogEntity
import com.ralnetix.privacykit.data.db.ObservedHookEventEntity
import kotlinx.coroutines.flow.Flow

/**
 * Stores what hooked apps report: observed calls, hook setup outcomes, log lines, evidence and
 * canaries, each in its table.
 */
class HookEventStore(private val database: AppDatabase) {
    suspend fun upsertProfile(packageName: String, event: ObservedHookEvent) {
        database.observedHookEventDao().insert(
            ObservedHookEventEntity(0, packageName, event.profileId, event.category, event.api, event.operation, event.outcome.name, event.summary, event.timestamp),
        )
    }

    suspend fun insertRecord(packageName: String, profileId: Long, key: String, description: String, success: Boolean?, errorMessage: String?) {
        database.hookEventDao().insert(
            HookEventEntity(0, packageName, profileId, key, description, success == true, errorMessage, System.currentTimeMillis()),
        )
    }

    suspend fun insertHookEvent(packageName: String, level: String, message: String, timestamp: Long) {
        database.hookLogDao().insert(HookLogEntity(0, packageName, level, message, timestamp))
    }

    suspend fun insertObservation(event: EvidenceEventEntity) {
        database.evidenceEventDao().insert(event)
    }

    suspend fun storeCanary(packageName: String, profileId: Long, pid: Int, versionCode: Long, capturedAt: Long, entries: String) {
        database.hookCanaryDao().insert(HookCanaryEntity(0, packageName, profileId, pid, versionCode, capturedAt, entries))
    }

    suspend fun storeCanaryEvent(packageName: String, profileId: Long, pid: Int, versionCode: Long, capturedAt: Long, entries: String) =
        storeCanary(packageName, profileId, pid, versionCode, capturedAt, entries)

    /** The rows of a hook table as they change; the observed calls (observed_hook_events) are kept as a flow. */
    fun observe(table: String): Flow<List<ObservedHookEventEntity>> {
        require(table == "observed_hook_events") { "No flow for table $table" }
        return database.observedHookEventDao().observeAll()
    }
}

/** What the hook did with the observed call, as stored by upsertProfile. */
val ObservedHookEventEntity.result: ObservationResult get() = ObservationResult.valueOf(outcome)

/** The hooked API of an observed call. */
val ObservedHookEventEntity.hookName: String get() = api

/** The summary a hook gave of an observed call. */
val ObservedHookEventEntity.detail: String get() = summary
