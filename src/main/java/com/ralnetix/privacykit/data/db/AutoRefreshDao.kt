package com.ralnetix.privacykit.data.db

import kotlinx.coroutines.flow.Flow

interface AutoRefreshDao {
    fun observeAll(): Flow<List<AutoRefreshAppEntity>>

    suspend fun insert(app: AutoRefreshAppEntity)

    suspend fun delete(appId: String)
}
