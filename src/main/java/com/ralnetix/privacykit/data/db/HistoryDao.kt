package com.ralnetix.privacykit.data.db

import kotlinx.coroutines.flow.Flow
import unnamed.HistoryEntity

/** Which profile was applied to which app, and when (history). */
interface HistoryDao {
    suspend fun insert(entry: HistoryEntity): Long

    fun observeAll(): Flow<List<HistoryEntity>>

    suspend fun clear()
}
