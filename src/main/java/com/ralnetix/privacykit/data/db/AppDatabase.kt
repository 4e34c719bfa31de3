package com.ralnetix.privacykit.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.PlaceDao

/**
 * The app's Room database (schema version 18, see AppDatabaseOpenDelegate). One instance per
 * process, reached through [Companion.getDatabase].
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun profileDao(): ProfileDao

    abstract fun historyDao(): HistoryDao

    abstract fun autoRefreshDao(): AutoRefreshDao

    abstract fun browserSiteDao(): BrowserSiteDao

    abstract fun browserAccountDao(): BrowserAccountDao

    abstract fun placeDao(): PlaceDao

    abstract fun activitySimulationDao(): ActivitySimulationDao

    abstract fun hookEventDao(): HookEventDao

    abstract fun observedHookEventDao(): ObservedHookEventDao

    abstract fun hookLogDao(): HookLogDao

    abstract fun evidenceEventDao(): EvidenceEventDao

    abstract fun hookCanaryDao(): HookCanaryDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "privacykit.db")
                    .build()
                    .also { instance = it }
            }
    }
}
