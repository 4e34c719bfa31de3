package unnamed

import com.ralnetix.privacykit.data.db.AppDatabase
import com.ralnetix.privacykit.data.db.ProfileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/** The app's profiles, kept in the profiles table. */
class ProfileRepository(private val database: AppDatabase) {
    private val dao get() = database.profileDao()

    /** Events about a profile are recorded only for the app the profile belongs to. */
    suspend fun shouldRecord(profileId: Long?, packageName: String): Boolean =
        profileId != null && database.profileDao().getById(profileId)?.appId == packageName

    fun observeProfile(id: Long): Flow<AppProfile?> = dao.observeById(id)

    /** The profiles of one app, oldest first. */
    fun observeProfiles(packageName: String): Flow<List<AppProfile>> = dao.observeForApp(packageName)

    fun observeAll(): Flow<List<AppProfile>> = dao.observeAll()

    /** Every profile, oldest first, as the table changes. */
    fun loadProfiles(): Flow<List<AppProfile>> = observeAll()

    /**
     * The profile an app is refreshed in: of its profiles not archived, the one it last ran in
     * (by the history), else the oldest; null when it has none.
     */
    suspend fun selectProfile(appId: String): AppProfile? {
        val candidates = dao.observeForApp(appId).first().filter { !it.archived }
        val lastRun = database.historyDao().observeAll().first()
            .filter { it.appId == appId }.maxByOrNull { it.timestamp }?.profileId
        return candidates.firstOrNull { it.id == lastRun } ?: candidates.firstOrNull()
    }

    /** Stores a new profile of [appId] on the device template [deviceTemplateId]; returns it with its id. */
    suspend fun createProfile(name: String, appId: String, deviceTemplateId: String, mode: ProfileMode): AppProfile? {
        val profile = newProfile(name, appId, deviceTemplateId, mode)
        return profile.copy(id = dao.upsert(profile))
    }

    /** Stores the default profile of [appId]: the app on its own data and its own device; returns its id. */
    suspend fun createDefaultProfile(appId: String): Long? =
        dao.upsert(newProfile(DEFAULT_NAME, appId, "", ProfileMode.DEFAULT))

    /**
     * Imports the profiles of an export: one profile object or an array of them. Each is stored as
     * a new profile; returns how many were stored. Text that is not such JSON throws.
     */
    suspend fun importFrom(text: String): Int {
        val parsed = JSONTokener(text).nextValue()
        val objects = when (parsed) {
            is JSONObject -> listOf(parsed)
            is JSONArray -> (0 until parsed.length()).map { parsed.getJSONObject(it) }
            else -> throw IllegalArgumentException("Not a profile export")
        }
        // Every entry is read before any is stored, so a bad entry stores nothing.
        val profiles = objects.map { fromJson(it) }
        profiles.forEach { dao.upsert(it.copy(id = 0)) }
        return profiles.size
    }

    /** [createProfile] for a decompiled frame that hands on its own continuation: the new profile with its id, or null. */
    fun createProfile(name: String, appId: String, deviceTemplateId: String, mode: ProfileMode, continuation: Any?): Any? =
        callFromFrame(continuation) { createProfile(name, appId, deviceTemplateId, mode)?.let { CreatedProfile(it.id, it) } }

    /** [createDefaultProfile] for a decompiled frame that hands on its own continuation. */
    fun createDefaultProfile(appId: String, continuation: Any?): Any? = callFromFrame(continuation) { createDefaultProfile(appId) }

    /**
     * Gives [profile] the settings of a profile export (one profile object); it keeps its id, name,
     * app and creation time. Text that is not such JSON throws and changes nothing.
     */
    suspend fun importInto(profile: AppProfile, text: String): AppProfile {
        val o = JSONTokener(text).nextValue() as? JSONObject ?: throw IllegalArgumentException("Not a profile export")
        val merged = fromJson(JSONObject(o.toString()).put("name", profile.name).put("appId", profile.appId))
            .copy(id = profile.id, createdAt = profile.createdAt)
        dao.upsert(merged)
        return merged
    }

    /** The licence that decides whether an app's profiles beyond the free ones may be used; the app container sets it. */
    var licenseManager: LicenseManager? = null

    /** The device's apps, which name a profile's app; AppContainer sets it. */
    var installedApps: InstalledApps? = null

    /** The app that profiles of [key] (a package name) belong to, named as the package manager names it. */
    fun forKey(key: String): ProfileData = ProfileData(key, installedApps?.lookup(key)?.label ?: key)

    /**
     * The ids of [packageName]'s profiles in [profiles] that are locked: without Pro (or the trial)
     * only the app's oldest [FREE_PROFILES_PER_APP] profiles may be used. Called with the caller's
     * continuation; answers a Set of ids.
     */
    fun findLockedIds(packageName: String, profiles: List<*>, completion: Any?): Any? =
        callFromFrame(completion) { lockedIds(packageName, profiles) }

    private suspend fun lockedIds(packageName: String, profiles: List<*>): Set<Long> {
        if (licenseManager?.cachedOrFetch() == true) return emptySet()
        return profiles.filterIsInstance<AppProfile>()
            .filter { it.appId == packageName }
            .sortedWith(compareBy({ it.createdAt }, { it.id }))
            .drop(FREE_PROFILES_PER_APP)
            .map { it.id }
            .toSet()
    }

    companion object {
        const val DEFAULT_NAME = "Default"

        /** How many of an app's profiles the free plan may use. */
        const val FREE_PROFILES_PER_APP = 1

        private fun newProfile(name: String, appId: String, deviceTemplateId: String, mode: ProfileMode) = ProfileEntity(
            id = 0, name = name, appId = appId, deviceTemplateId = deviceTemplateId, profileMode = mode.name,
            identifierRules = "{}", createdAt = System.currentTimeMillis(), customDeviceName = null,
            customDeviceManufacturer = null, skipLaunchConfirmation = false, identifierValues = "{}", archived = false,
            tagColor = null, notes = null, locationMode = "OFF", locationLatitude = null, locationLongitude = null,
            locationAltitude = null, locationAccuracy = null, locationBearing = null, locationSpeed = null,
            locationTravelJson = null, gmsMode = "OFF", gmsIncludePlayStore = false,
        )

        /** The export form of a profile: its columns by name, absent when null. */
        fun toJson(p: AppProfile): JSONObject = JSONObject()
            .put("name", p.name).put("appId", p.appId).put("deviceTemplateId", p.deviceTemplateId)
            .put("profileMode", p.profileMode).put("identifierRules", p.identifierRules).put("createdAt", p.createdAt)
            .putOpt("customDeviceName", p.customDeviceName).putOpt("customDeviceManufacturer", p.customDeviceManufacturer)
            .put("skipLaunchConfirmation", p.skipLaunchConfirmation).put("identifierValues", p.identifierValues)
            .put("archived", p.archived).putOpt("tagColor", p.tagColor).putOpt("notes", p.notes)
            .put("locationMode", p.locationMode).putOpt("locationLatitude", p.locationLatitude)
            .putOpt("locationLongitude", p.locationLongitude).putOpt("locationAltitude", p.locationAltitude)
            .putOpt("locationAccuracy", p.locationAccuracy).putOpt("locationBearing", p.locationBearing)
            .putOpt("locationSpeed", p.locationSpeed).putOpt("locationTravelJson", p.locationTravelJson)
            .put("gmsMode", p.gmsMode).put("gmsIncludePlayStore", p.gmsIncludePlayStore)

        /** Reads the export form back; name and appId are required, the rest falls back to a new profile's values. */
        fun fromJson(o: JSONObject): AppProfile {
            fun text(key: String) = if (o.isNull(key)) null else o.getString(key)
            fun number(key: String) = if (o.isNull(key)) null else o.getDouble(key)
            val base = newProfile(o.getString("name"), o.getString("appId"), o.optString("deviceTemplateId", ""),
                ProfileMode.ISOLATED)
            return base.copy(
                profileMode = o.optString("profileMode", base.profileMode),
                identifierRules = o.optString("identifierRules", base.identifierRules),
                createdAt = o.optLong("createdAt", base.createdAt),
                customDeviceName = text("customDeviceName"),
                customDeviceManufacturer = text("customDeviceManufacturer"),
                skipLaunchConfirmation = o.optBoolean("skipLaunchConfirmation", false),
                identifierValues = o.optString("identifierValues", base.identifierValues),
                archived = o.optBoolean("archived", false),
                tagColor = text("tagColor"),
                notes = text("notes"),
                locationMode = o.optString("locationMode", base.locationMode),
                locationLatitude = number("locationLatitude"),
                locationLongitude = number("locationLongitude"),
                locationAltitude = number("locationAltitude"),
                locationAccuracy = number("locationAccuracy"),
                locationBearing = number("locationBearing"),
                locationSpeed = number("locationSpeed"),
                locationTravelJson = text("locationTravelJson"),
                gmsMode = o.optString("gmsMode", base.gmsMode),
                gmsIncludePlayStore = o.optBoolean("gmsIncludePlayStore", false),
            )
        }
    }
}

/** The profile's identifier values by key (identifierValues holds them as a JSON object); unreadable JSON gives none. */
val ProfileEntity.identifiers: Map<String, String>
    get() = runCatching {
        val json = JSONObject(identifierValues)
        json.keys().asSequence().associateWith { json.optString(it) }
    }.getOrDefault(emptyMap())
