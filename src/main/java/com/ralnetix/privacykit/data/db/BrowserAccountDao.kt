package com.ralnetix.privacykit.data.db

import kotlinx.coroutines.flow.Flow

interface BrowserAccountDao {
    fun observeForSite(siteId: Long): Flow<List<BrowserAccountEntity>>

    suspend fun getAll(): List<BrowserAccountEntity>

    suspend fun insert(account: BrowserAccountEntity): Long

    suspend fun deleteForSite(siteId: Long)

    suspend fun delete(account: BrowserAccountEntity)
}
