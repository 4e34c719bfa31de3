package com.ralnetix.privacykit.data.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** Room's implementation of ProfileDao over the profiles table. */
class ProfileDao_Impl(private val db: RoomDatabase) : ProfileDao {
    // An id of 0 lets SQLite pick the next id.
    override suspend fun upsert(profile: ProfileEntity): Long = performSuspending(db, false, true) { connection ->
        connection.insertRow(
            "INSERT OR REPLACE INTO `profiles` (`id`,`name`,`appId`,`deviceTemplateId`,`profileMode`,`identifierRules`,`createdAt`,`customDeviceName`,`customDeviceManufacturer`,`skipLaunchConfirmation`,`identifierValues`,`archived`,`tagColor`,`notes`,`locationMode`,`locationLatitude`,`locationLongitude`,`locationAltitude`,`locationAccuracy`,`locationBearing`,`locationSpeed`,`locationTravelJson`,`gmsMode`,`gmsIncludePlayStore`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        ) {
            it.bindLong(1, profile.id)
            it.bindText(2, profile.name)
            it.bindText(3, profile.appId)
            it.bindText(4, profile.deviceTemplateId)
            it.bindText(5, profile.profileMode)
            it.bindText(6, profile.identifierRules)
            it.bindLong(7, profile.createdAt)
            it.bindTextOrNull(8, profile.customDeviceName)
            it.bindTextOrNull(9, profile.customDeviceManufacturer)
            it.bindBoolean(10, profile.skipLaunchConfirmation)
            it.bindText(11, profile.identifierValues)
            it.bindBoolean(12, profile.archived)
            it.bindTextOrNull(13, profile.tagColor)
            it.bindTextOrNull(14, profile.notes)
            it.bindText(15, profile.locationMode)
            it.bindDoubleOrNull(16, profile.locationLatitude)
            it.bindDoubleOrNull(17, profile.locationLongitude)
            it.bindDoubleOrNull(18, profile.locationAltitude)
            it.bindDoubleOrNull(19, profile.locationAccuracy)
            it.bindDoubleOrNull(20, profile.locationBearing)
            it.bindDoubleOrNull(21, profile.locationSpeed)
            it.bindTextOrNull(22, profile.locationTravelJson)
            it.bindText(23, profile.gmsMode)
            it.bindBoolean(24, profile.gmsIncludePlayStore)
        }
    }

    override suspend fun getById(id: Long): ProfileEntity? = performSuspending(db, true, false) { connection ->
        connection.queryList("SELECT * FROM profiles WHERE id = ?", { it.bindLong(1, id) }, ::read).firstOrNull()
    }

    override fun observeForApp(appId: String): Flow<List<ProfileEntity>> =
        createFlow(db, false, arrayOf("profiles")) { connection ->
            connection.queryList("SELECT * FROM profiles WHERE appId = ? ORDER BY createdAt", { it.bindText(1, appId) }, ::read)
        }

    override fun observeAll(): Flow<List<ProfileEntity>> =
        createFlow(db, false, arrayOf("profiles")) { connection ->
            connection.queryList("SELECT * FROM profiles ORDER BY createdAt", {}, ::read)
        }

    override suspend fun delete(id: Long) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM profiles WHERE id = ?").use {
                it.bindLong(1, id)
                it.step()
            }
        }
    }

    private fun read(it: SQLiteStatement) = ProfileEntity(
        it.long("id"), it.text("name"), it.text("appId"), it.text("deviceTemplateId"), it.text("profileMode"),
        it.text("identifierRules"), it.long("createdAt"), it.textOrNull("customDeviceName"),
        it.textOrNull("customDeviceManufacturer"), it.long("skipLaunchConfirmation") != 0L, it.text("identifierValues"),
        it.long("archived") != 0L, it.textOrNull("tagColor"), it.textOrNull("notes"), it.text("locationMode"),
        it.doubleOrNull("locationLatitude"), it.doubleOrNull("locationLongitude"), it.doubleOrNull("locationAltitude"),
        it.doubleOrNull("locationAccuracy"), it.doubleOrNull("locationBearing"), it.doubleOrNull("locationSpeed"),
        it.textOrNull("locationTravelJson"), it.text("gmsMode"), it.long("gmsIncludePlayStore") != 0L,
    )
}
