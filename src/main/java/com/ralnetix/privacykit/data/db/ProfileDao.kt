package com.ralnetix.privacykit.data.db

import kotlinx.coroutines.flow.Flow

interface ProfileDao {
    /** Inserts a new profile (id 0) or replaces the one with the same id; returns its id. */
    suspend fun upsert(profile: ProfileEntity): Long

    suspend fun getById(id: Long): ProfileEntity?

    fun observeForApp(appId: String): Flow<List<ProfileEntity>>

    fun observeAll(): Flow<List<ProfileEntity>>

    suspend fun delete(id: Long)
}
