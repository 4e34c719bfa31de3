package com.ralnetix.privacykit.data.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import unnamed.HistoryEntity

/** Room's implementation of HistoryDao over the history table. */
class HistoryDao_Impl(private val db: RoomDatabase) : HistoryDao {
    override suspend fun insert(entry: HistoryEntity): Long = performSuspending(db, false, true) { connection ->
        connection.insertRow("INSERT INTO `history` (`appId`,`profileId`,`profileName`,`timestamp`) VALUES (?,?,?,?)") {
            it.bindText(1, entry.appId)
            it.bindLong(2, entry.profileId)
            it.bindText(3, entry.profileName)
            it.bindLong(4, entry.timestamp)
        }
    }

    // Newest first.
    override fun observeAll(): Flow<List<HistoryEntity>> =
        createFlow(db, false, arrayOf("history")) { connection ->
            connection.queryList("SELECT * FROM history ORDER BY timestamp DESC", {}) {
                HistoryEntity(it.long("id"), it.text("appId"), it.long("profileId"), it.text("profileName"), it.long("timestamp"))
            }
        }

    override suspend fun clear() {
        performSuspending(db, false, true) { connection -> connection.prepare("DELETE FROM history").use { it.step() } }
    }
}
