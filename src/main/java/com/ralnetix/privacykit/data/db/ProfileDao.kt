package com.ralnetix.privacykit.data.db

import kotlinx.coroutines.flow.Flow

interface ProfileDao {
    /** Inserts a new profile (id 0) or replaces the one with the same id; returns its id. */
    suspend fun upsert(profile: ProfileEntity): Long

    suspend fun getById(id: Long): ProfileEntity?

    fun observeById(id: Long): Flow<ProfileEntity?>

    fun observeForApp(appId: String): Flow<List<ProfileEntity>>

    fun observeAll(): Flow<List<ProfileEntity>>

    /** Every profile, under the name the app list uses. */
    fun all(): Flow<List<ProfileEntity>> = observeAll()

    suspend fun delete(id: Long)
}
