package com.ralnetix.privacykit.data.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

// Room's implementations of the DAOs of the hook tables. Each insert lets SQLite pick the id.

class HookEventDao_Impl(private val db: RoomDatabase) : HookEventDao {
    override suspend fun insert(event: HookEventEntity): Long = performSuspending(db, false, true) { connection ->
        connection.insertRow(
            "INSERT INTO `hook_events` (`packageName`,`profileId`,`identifierKey`,`description`,`success`,`errorMessage`,`timestamp`) VALUES (?,?,?,?,?,?,?)"
        ) {
            it.bindText(1, event.packageName)
            it.bindLong(2, event.profileId)
            it.bindText(3, event.identifierKey)
            it.bindText(4, event.description)
            it.bindBoolean(5, event.success)
            it.bindTextOrNull(6, event.errorMessage)
            it.bindLong(7, event.timestamp)
        }
    }

    override fun observeForProfile(profileId: Long): Flow<List<HookEventEntity>> =
        createFlow(db, false, arrayOf("hook_events")) { connection ->
            connection.queryList("SELECT * FROM hook_events WHERE profileId = ? ORDER BY timestamp DESC", { it.bindLong(1, profileId) }) {
                HookEventEntity(
                    it.long("id"), it.text("packageName"), it.long("profileId"), it.text("identifierKey"),
                    it.text("description"), it.long("success") != 0L, it.textOrNull("errorMessage"), it.long("timestamp"),
                )
            }
        }
}

class ObservedHookEventDao_Impl(private val db: RoomDatabase) : ObservedHookEventDao {
    override suspend fun insert(event: ObservedHookEventEntity): Long = performSuspending(db, false, true) { connection ->
        connection.insertRow(
            "INSERT INTO `observed_hook_events` (`packageName`,`profileId`,`category`,`api`,`operation`,`outcome`,`summary`,`timestamp`) VALUES (?,?,?,?,?,?,?,?)"
        ) {
            it.bindText(1, event.packageName)
            val profileId = event.profileId
            if (profileId == null) it.bindNull(2) else it.bindLong(2, profileId)
            it.bindText(3, event.category)
            it.bindText(4, event.api)
            it.bindText(5, event.operation)
            it.bindText(6, event.outcome)
            it.bindText(7, event.summary)
            it.bindLong(8, event.timestamp)
        }
    }

    override fun observeForPackage(packageName: String): Flow<List<ObservedHookEventEntity>> =
        createFlow(db, false, arrayOf("observed_hook_events")) { connection ->
            connection.queryList(
                "SELECT * FROM observed_hook_events WHERE packageName = ? ORDER BY timestamp DESC",
                { it.bindText(1, packageName) },
            ) {
                ObservedHookEventEntity(
                    it.long("id"), it.text("packageName"), it.longOrNull("profileId"), it.text("category"), it.text("api"),
                    it.text("operation"), it.text("outcome"), it.text("summary"), it.long("timestamp"),
                )
            }
        }

    override fun observeAll(): Flow<List<ObservedHookEventEntity>> =
        createFlow(db, false, arrayOf("observed_hook_events")) { connection ->
            connection.queryList("SELECT * FROM observed_hook_events ORDER BY timestamp", {}) {
                ObservedHookEventEntity(
                    it.long("id"), it.text("packageName"), it.longOrNull("profileId"), it.text("category"), it.text("api"),
                    it.text("operation"), it.text("outcome"), it.text("summary"), it.long("timestamp"),
                )
            }
        }
}

class HookLogDao_Impl(private val db: RoomDatabase) : HookLogDao {
    override suspend fun insert(log: HookLogEntity): Long = performSuspending(db, false, true) { connection ->
        connection.insertRow("INSERT INTO `hook_logs` (`packageName`,`level`,`message`,`timestamp`) VALUES (?,?,?,?)") {
            it.bindText(1, log.packageName)
            it.bindText(2, log.level)
            it.bindText(3, log.message)
            it.bindLong(4, log.timestamp)
        }
    }

    override fun observeAll(): Flow<List<HookLogEntity>> =
        createFlow(db, false, arrayOf("hook_logs")) { connection ->
            connection.queryList("SELECT * FROM hook_logs ORDER BY timestamp", {}) {
                HookLogEntity(it.long("id"), it.text("packageName"), it.text("level"), it.text("message"), it.long("timestamp"))
            }
        }

    override suspend fun clear() {
        performSuspending(db, false, true) { connection -> connection.prepare("DELETE FROM hook_logs").use { it.step() } }
    }
}

class EvidenceEventDao_Impl(private val db: RoomDatabase) : EvidenceEventDao {
    override suspend fun insert(event: EvidenceEventEntity): Long = performSuspending(db, false, true) { connection ->
        connection.insertRow(
            "INSERT INTO `evidence_events` (`packageName`,`appVersionCode`,`surface`,`className`,`member`,`transactionCode`,`argTypes`,`returnType`,`realValueSample`,`looksLikeIdentifier`,`identifierGuess`,`callCount`,`firstSeenMsIntoLaunch`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        ) {
            it.bindText(1, event.packageName)
            it.bindLong(2, event.appVersionCode)
            it.bindText(3, event.surface)
            it.bindText(4, event.className)
            it.bindText(5, event.member)
            val transactionCode = event.transactionCode
            if (transactionCode == null) it.bindNull(6) else it.bindLong(6, transactionCode.toLong())
            it.bindText(7, event.argTypes)
            it.bindTextOrNull(8, event.returnType)
            it.bindText(9, event.realValueSample)
            it.bindBoolean(10, event.looksLikeIdentifier)
            it.bindTextOrNull(11, event.identifierGuess)
            it.bindLong(12, event.callCount.toLong())
            it.bindLong(13, event.firstSeenMsIntoLaunch)
            it.bindLong(14, event.timestamp)
        }
    }

    override fun observeForPackage(packageName: String): Flow<List<EvidenceEventEntity>> =
        createFlow(db, false, arrayOf("evidence_events")) { connection ->
            connection.queryList("SELECT * FROM evidence_events WHERE packageName = ? ORDER BY timestamp DESC", { it.bindText(1, packageName) }) {
                EvidenceEventEntity(
                    it.long("id"), it.text("packageName"), it.long("appVersionCode"), it.text("surface"), it.text("className"),
                    it.text("member"), it.longOrNull("transactionCode")?.toInt(), it.text("argTypes"), it.textOrNull("returnType"),
                    it.text("realValueSample"), it.long("looksLikeIdentifier") != 0L, it.textOrNull("identifierGuess"),
                    it.long("callCount").toInt(), it.long("firstSeenMsIntoLaunch"), it.long("timestamp"),
                )
            }
        }
}

class HookCanaryDao_Impl(private val db: RoomDatabase) : HookCanaryDao {
    override suspend fun insert(canary: HookCanaryEntity): Long = performSuspending(db, false, true) { connection ->
        connection.insertRow(
            "INSERT INTO `hook_canaries` (`packageName`,`profileId`,`pid`,`versionCode`,`timestamp`,`entriesJson`) VALUES (?,?,?,?,?,?)"
        ) {
            it.bindText(1, canary.packageName)
            it.bindLong(2, canary.profileId)
            it.bindLong(3, canary.pid.toLong())
            it.bindLong(4, canary.versionCode)
            it.bindLong(5, canary.timestamp)
            it.bindText(6, canary.entriesJson)
        }
    }

    override suspend fun latestForPackage(packageName: String): HookCanaryEntity? = performSuspending(db, true, false) { connection ->
        connection.queryList(
            "SELECT * FROM hook_canaries WHERE packageName = ? ORDER BY timestamp DESC LIMIT 1",
            { it.bindText(1, packageName) },
        ) {
            HookCanaryEntity(
                it.long("id"), it.text("packageName"), it.long("profileId"), it.long("pid").toInt(), it.long("versionCode"),
                it.long("timestamp"), it.text("entriesJson"),
            )
        }.firstOrNull()
    }
}
