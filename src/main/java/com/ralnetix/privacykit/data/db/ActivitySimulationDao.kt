package com.ralnetix.privacykit.data.db

import kotlinx.coroutines.flow.Flow
import unnamed.ActivitySimulationEntity

/** The daily activity simulation of each profile (activity_simulations, one row per profile). */
interface ActivitySimulationDao {
    fun observeForProfile(profileId: Long): Flow<ActivitySimulationEntity?>

    suspend fun getEnabled(): List<ActivitySimulationEntity>

    suspend fun upsert(simulation: ActivitySimulationEntity)
}
