package com.ralnetix.privacykit.data.db

import kotlinx.coroutines.flow.Flow

interface HookEventDao {
    suspend fun insert(event: HookEventEntity): Long

    fun observeForProfile(profileId: Long): Flow<List<HookEventEntity>>
}

interface ObservedHookEventDao {
    suspend fun insert(event: ObservedHookEventEntity): Long

    fun observeForPackage(packageName: String): Flow<List<ObservedHookEventEntity>>

    fun observeAll(): Flow<List<ObservedHookEventEntity>>
}

interface HookLogDao {
    suspend fun insert(log: HookLogEntity): Long

    fun observeAll(): Flow<List<HookLogEntity>>

    suspend fun clear()
}

interface EvidenceEventDao {
    suspend fun insert(event: EvidenceEventEntity): Long

    fun observeForPackage(packageName: String): Flow<List<EvidenceEventEntity>>
}

interface HookCanaryDao {
    suspend fun insert(canary: HookCanaryEntity): Long

    suspend fun latestForPackage(packageName: String): HookCanaryEntity?
}
