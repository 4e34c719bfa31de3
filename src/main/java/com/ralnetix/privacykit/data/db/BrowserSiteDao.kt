package com.ralnetix.privacykit.data.db

import kotlinx.coroutines.flow.Flow
import unnamed.BrowserSiteEntity

interface BrowserSiteDao {
    fun observeAll(): Flow<List<BrowserSiteEntity>>

    suspend fun getById(id: Long): BrowserSiteEntity?

    suspend fun insert(site: BrowserSiteEntity): Long

    suspend fun delete(site: BrowserSiteEntity)
}
