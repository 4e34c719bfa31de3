package unnamed;

import com.ralnetix.privacykit.data.db.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

/**
 * This class holds the schema version, the identity hashes and the SQL for the twelve app tables
 * plus room_master_table. It also compares an open database against the expected shape of each
 * table.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        // 18 is the schema version. The first string is the same hash that createAllTables() writes
        // into room_master_table, so a schema change means updating both places together, along
        // with the SQL in createAllTables() and the expectations in onValidateSchema().
        super(18, "21b20a8f75d0e4b7ddfcf788d0d82ec6", "76b5f766042bb355021234461c3d4280");
        this.database = appDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // IF NOT EXISTS leaves an existing table untouched, even when its shape is older. Changing
        // a column list here therefore has no effect on such a database, and onValidateSchema()
        // would then report the difference.
        ll2.F(connection, "CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `appId` TEXT NOT NULL, `deviceTemplateId` TEXT NOT NULL, `profileMode` TEXT NOT NULL, `identifierRules` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `customDeviceName` TEXT, `customDeviceManufacturer` TEXT, `skipLaunchConfirmation` INTEGER NOT NULL, `identifierValues` TEXT NOT NULL, `archived` INTEGER NOT NULL, `tagColor` TEXT, `notes` TEXT, `locationMode` TEXT NOT NULL, `locationLatitude` REAL, `locationLongitude` REAL, `locationAltitude` REAL, `locationAccuracy` REAL, `locationBearing` REAL, `locationSpeed` REAL, `locationTravelJson` TEXT, `gmsMode` TEXT NOT NULL, `gmsIncludePlayStore` INTEGER NOT NULL)");
        ll2.F(connection, "CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` TEXT NOT NULL, `profileId` INTEGER NOT NULL, `profileName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        ll2.F(connection, "CREATE TABLE IF NOT EXISTS `hook_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `profileId` INTEGER NOT NULL, `identifierKey` TEXT NOT NULL, `description` TEXT NOT NULL, `success` INTEGER NOT NULL, `errorMessage` TEXT, `timestamp` INTEGER NOT NULL)");
        ll2.F(connection, "CREATE TABLE IF NOT EXISTS `observed_hook_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `profileId` INTEGER, `category` TEXT NOT NULL, `api` TEXT NOT NULL, `operation` TEXT NOT NULL, `outcome` TEXT NOT NULL, `summary` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // This index is created after its table, which must already exist. Its name and columns are
        // also listed in onValidateSchema(), where both columns are expected ascending, the default
        // for CREATE INDEX.
        ll2.F(connection, "CREATE INDEX IF NOT EXISTS `index_observed_hook_events_packageName_timestamp` ON `observed_hook_events` (`packageName`, `timestamp`)");
        // appId is the primary key, so an app appears here at most once, and a second plain INSERT
        // of the same appId violates the key.
        ll2.F(connection, "CREATE TABLE IF NOT EXISTS `auto_refresh_apps` (`appId` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`appId`))");
        ll2.F(connection, "CREATE TABLE IF NOT EXISTS `browser_sites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        ll2.F(connection, "CREATE TABLE IF NOT EXISTS `browser_accounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `siteId` INTEGER NOT NULL, `label` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `tagColor` TEXT, `lastOpenedAt` INTEGER)");
        ll2.F(connection, "CREATE TABLE IF NOT EXISTS `hook_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `level` TEXT NOT NULL, `message` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        ll2.F(connection, "CREATE TABLE IF NOT EXISTS `favorite_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `createdAt` INTEGER NOT NULL)");
        // profileId is a plain primary key with no AUTOINCREMENT, so each profile has at most one
        // row in this table.
        ll2.F(connection, "CREATE TABLE IF NOT EXISTS `activity_simulations` (`profileId` INTEGER NOT NULL, `type` TEXT NOT NULL, `favoriteLocationId` INTEGER NOT NULL, `durationMinMinutes` INTEGER NOT NULL, `durationMaxMinutes` INTEGER NOT NULL, `windowStartMinuteOfDay` INTEGER NOT NULL, `windowEndMinuteOfDay` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `scheduledEpochDay` INTEGER, `scheduledMinuteOfDay` INTEGER, `lastRunEpochDay` INTEGER, PRIMARY KEY(`profileId`))");
        ll2.F(connection, "CREATE TABLE IF NOT EXISTS `evidence_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `appVersionCode` INTEGER NOT NULL, `surface` TEXT NOT NULL, `className` TEXT NOT NULL, `member` TEXT NOT NULL, `transactionCode` INTEGER, `argTypes` TEXT NOT NULL, `returnType` TEXT, `realValueSample` TEXT NOT NULL, `looksLikeIdentifier` INTEGER NOT NULL, `identifierGuess` TEXT, `callCount` INTEGER NOT NULL, `firstSeenMsIntoLaunch` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        ll2.F(connection, "CREATE TABLE IF NOT EXISTS `hook_canaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `profileId` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `entriesJson` TEXT NOT NULL)");
        ll2.F(connection, "CREATE INDEX IF NOT EXISTS `index_hook_canaries_packageName_timestamp` ON `hook_canaries` (`packageName`, `timestamp`)");
        ll2.F(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first string passed to the superclass in the
        // constructor. INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this
        // again overwrites that row rather than adding another.
        ll2.F(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21b20a8f75d0e4b7ddfcf788d0d82ec6')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // These statements drop the same twelve tables that createAllTables() creates, and
        // room_master_table is not dropped. SQLite removes a table's indexes along with it, so the
        // indexes need no separate statement. A table added to createAllTables() has to be added
        // here as well.
        ll2.F(connection, "DROP TABLE IF EXISTS `profiles`");
        ll2.F(connection, "DROP TABLE IF EXISTS `history`");
        ll2.F(connection, "DROP TABLE IF EXISTS `hook_events`");
        ll2.F(connection, "DROP TABLE IF EXISTS `observed_hook_events`");
        ll2.F(connection, "DROP TABLE IF EXISTS `auto_refresh_apps`");
        ll2.F(connection, "DROP TABLE IF EXISTS `browser_sites`");
        ll2.F(connection, "DROP TABLE IF EXISTS `browser_accounts`");
        ll2.F(connection, "DROP TABLE IF EXISTS `hook_logs`");
        ll2.F(connection, "DROP TABLE IF EXISTS `favorite_locations`");
        ll2.F(connection, "DROP TABLE IF EXISTS `activity_simulations`");
        ll2.F(connection, "DROP TABLE IF EXISTS `evidence_events`");
        ll2.F(connection, "DROP TABLE IF EXISTS `hook_canaries`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // This is the only place the stored database is used.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    // Compares each table's expected schema with the one read from the database.
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Each column entry has to mirror the CREATE TABLE text in createAllTables(). The boolean
        // is true exactly where the column is NOT NULL. The fourth argument is 1 only for the
        // PRIMARY KEY column and 0 otherwise. A mismatch in either makes the check fail even on a
        // table createAllTables() has just created.
        Map columnsProfiles = new LinkedHashMap();
        columnsProfiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsProfiles.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columnsProfiles.put("appId", new TableInfo.Column("appId", "TEXT", true, 0, null, 1));
        columnsProfiles.put("deviceTemplateId", new TableInfo.Column("deviceTemplateId", "TEXT", true, 0, null, 1));
        columnsProfiles.put("profileMode", new TableInfo.Column("profileMode", "TEXT", true, 0, null, 1));
        columnsProfiles.put("identifierRules", new TableInfo.Column("identifierRules", "TEXT", true, 0, null, 1));
        columnsProfiles.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsProfiles.put("customDeviceName", new TableInfo.Column("customDeviceName", "TEXT", false, 0, null, 1));
        columnsProfiles.put("customDeviceManufacturer", new TableInfo.Column("customDeviceManufacturer", "TEXT", false, 0, null, 1));
        columnsProfiles.put("skipLaunchConfirmation", new TableInfo.Column("skipLaunchConfirmation", "INTEGER", true, 0, null, 1));
        columnsProfiles.put("identifierValues", new TableInfo.Column("identifierValues", "TEXT", true, 0, null, 1));
        columnsProfiles.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, 1));
        columnsProfiles.put("tagColor", new TableInfo.Column("tagColor", "TEXT", false, 0, null, 1));
        columnsProfiles.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        columnsProfiles.put("locationMode", new TableInfo.Column("locationMode", "TEXT", true, 0, null, 1));
        columnsProfiles.put("locationLatitude", new TableInfo.Column("locationLatitude", "REAL", false, 0, null, 1));
        columnsProfiles.put("locationLongitude", new TableInfo.Column("locationLongitude", "REAL", false, 0, null, 1));
        columnsProfiles.put("locationAltitude", new TableInfo.Column("locationAltitude", "REAL", false, 0, null, 1));
        columnsProfiles.put("locationAccuracy", new TableInfo.Column("locationAccuracy", "REAL", false, 0, null, 1));
        columnsProfiles.put("locationBearing", new TableInfo.Column("locationBearing", "REAL", false, 0, null, 1));
        columnsProfiles.put("locationSpeed", new TableInfo.Column("locationSpeed", "REAL", false, 0, null, 1));
        columnsProfiles.put("locationTravelJson", new TableInfo.Column("locationTravelJson", "TEXT", false, 0, null, 1));
        columnsProfiles.put("gmsMode", new TableInfo.Column("gmsMode", "TEXT", true, 0, null, 1));
        columnsProfiles.put("gmsIncludePlayStore", new TableInfo.Column("gmsIncludePlayStore", "INTEGER", true, 0, null, 1));
        // No table declares a FOREIGN KEY, and only two tables declare an index, so sets like these
        // stay empty. Adding a constraint or index in createAllTables() means adding its entry in
        // the matching set here too.
        Set foreignKeysProfiles = new LinkedHashSet();
        Set indicesProfiles = new LinkedHashSet();
        TableInfo expectedProfiles = new TableInfo("profiles", columnsProfiles, foreignKeysProfiles, indicesProfiles);
        TableInfo existingProfiles = TableInfo.read(connection, "profiles");
        // Checking stops at the first table that differs, so the result names only that table even
        // when later tables also differ. The message reads
        // "profiles(com.ralnetix.privacykit.data.db.ProfileEntity).", then the expected
        // description, then the found one.
        if (!expectedProfiles.equals(existingProfiles)) {
            return new RoomOpenDelegate.ValidationResult(false, "profiles(com.ralnetix.privacykit.data.db.ProfileEntity).\n Expected:\n" + expectedProfiles + "\n Found:\n" + existingProfiles);
        }
        Map columnsHistory = new LinkedHashMap();
        columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsHistory.put("appId", new TableInfo.Column("appId", "TEXT", true, 0, null, 1));
        columnsHistory.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 0, null, 1));
        columnsHistory.put("profileName", new TableInfo.Column("profileName", "TEXT", true, 0, null, 1));
        columnsHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        Set foreignKeysHistory = new LinkedHashSet();
        Set indicesHistory = new LinkedHashSet();
        TableInfo expectedHistory = new TableInfo("history", columnsHistory, foreignKeysHistory, indicesHistory);
        TableInfo existingHistory = TableInfo.read(connection, "history");
        if (!expectedHistory.equals(existingHistory)) {
            return new RoomOpenDelegate.ValidationResult(false, "history(com.ralnetix.privacykit.data.db.HistoryEntity).\n Expected:\n" + expectedHistory + "\n Found:\n" + existingHistory);
        }
        Map columnsHookEvents = new LinkedHashMap();
        columnsHookEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsHookEvents.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        columnsHookEvents.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 0, null, 1));
        columnsHookEvents.put("identifierKey", new TableInfo.Column("identifierKey", "TEXT", true, 0, null, 1));
        columnsHookEvents.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        columnsHookEvents.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, 1));
        columnsHookEvents.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, 1));
        columnsHookEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        Set foreignKeysHookEvents = new LinkedHashSet();
        Set indicesHookEvents = new LinkedHashSet();
        TableInfo expectedHookEvents = new TableInfo("hook_events", columnsHookEvents, foreignKeysHookEvents, indicesHookEvents);
        TableInfo existingHookEvents = TableInfo.read(connection, "hook_events");
        if (!expectedHookEvents.equals(existingHookEvents)) {
            return new RoomOpenDelegate.ValidationResult(false, "hook_events(com.ralnetix.privacykit.data.db.HookEventEntity).\n Expected:\n" + expectedHookEvents + "\n Found:\n" + existingHookEvents);
        }
        Map columnsObservedHookEvents = new LinkedHashMap();
        columnsObservedHookEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsObservedHookEvents.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        // Unlike in hook_events, profileId here may be null, matching the CREATE TABLE text, which
        // has no NOT NULL on it.
        columnsObservedHookEvents.put("profileId", new TableInfo.Column("profileId", "INTEGER", false, 0, null, 1));
        columnsObservedHookEvents.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        columnsObservedHookEvents.put("api", new TableInfo.Column("api", "TEXT", true, 0, null, 1));
        columnsObservedHookEvents.put("operation", new TableInfo.Column("operation", "TEXT", true, 0, null, 1));
        columnsObservedHookEvents.put("outcome", new TableInfo.Column("outcome", "TEXT", true, 0, null, 1));
        columnsObservedHookEvents.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, 1));
        columnsObservedHookEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        Set foreignKeysObservedHookEvents = new LinkedHashSet();
        Set indicesObservedHookEvents = new LinkedHashSet();
        // This must give the same index name and column order as the CREATE INDEX in
        // createAllTables(). The two "ASC" entries line up one to one with the two columns.
        indicesObservedHookEvents.add(new TableInfo.Index("index_observed_hook_events_packageName_timestamp", false, v10.G(new String[]{"packageName", "timestamp"}), v10.G(new String[]{"ASC", "ASC"})));
        TableInfo expectedObservedHookEvents = new TableInfo("observed_hook_events", columnsObservedHookEvents, foreignKeysObservedHookEvents, indicesObservedHookEvents);
        TableInfo existingObservedHookEvents = TableInfo.read(connection, "observed_hook_events");
        if (!expectedObservedHookEvents.equals(existingObservedHookEvents)) {
            return new RoomOpenDelegate.ValidationResult(false, "observed_hook_events(com.ralnetix.privacykit.data.db.ObservedHookEventEntity).\n Expected:\n" + expectedObservedHookEvents + "\n Found:\n" + existingObservedHookEvents);
        }
        Map columnsAutoRefreshApps = new LinkedHashMap();
        columnsAutoRefreshApps.put("appId", new TableInfo.Column("appId", "TEXT", true, 1, null, 1));
        columnsAutoRefreshApps.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1));
        Set foreignKeysAutoRefreshApps = new LinkedHashSet();
        Set indicesAutoRefreshApps = new LinkedHashSet();
        TableInfo expectedAutoRefreshApps = new TableInfo("auto_refresh_apps", columnsAutoRefreshApps, foreignKeysAutoRefreshApps, indicesAutoRefreshApps);
        TableInfo existingAutoRefreshApps = TableInfo.read(connection, "auto_refresh_apps");
        if (!expectedAutoRefreshApps.equals(existingAutoRefreshApps)) {
            return new RoomOpenDelegate.ValidationResult(false, "auto_refresh_apps(com.ralnetix.privacykit.data.db.AutoRefreshAppEntity).\n Expected:\n" + expectedAutoRefreshApps + "\n Found:\n" + existingAutoRefreshApps);
        }
        Map columnsBrowserSites = new LinkedHashMap();
        columnsBrowserSites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsBrowserSites.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columnsBrowserSites.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        columnsBrowserSites.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        Set foreignKeysBrowserSites = new LinkedHashSet();
        Set indicesBrowserSites = new LinkedHashSet();
        TableInfo expectedBrowserSites = new TableInfo("browser_sites", columnsBrowserSites, foreignKeysBrowserSites, indicesBrowserSites);
        TableInfo existingBrowserSites = TableInfo.read(connection, "browser_sites");
        if (!expectedBrowserSites.equals(existingBrowserSites)) {
            return new RoomOpenDelegate.ValidationResult(false, "browser_sites(com.ralnetix.privacykit.data.db.BrowserSiteEntity).\n Expected:\n" + expectedBrowserSites + "\n Found:\n" + existingBrowserSites);
        }
        Map columnsBrowserAccounts = new LinkedHashMap();
        columnsBrowserAccounts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsBrowserAccounts.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
        columnsBrowserAccounts.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        columnsBrowserAccounts.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        columnsBrowserAccounts.put("tagColor", new TableInfo.Column("tagColor", "TEXT", false, 0, null, 1));
        columnsBrowserAccounts.put("lastOpenedAt", new TableInfo.Column("lastOpenedAt", "INTEGER", false, 0, null, 1));
        Set foreignKeysBrowserAccounts = new LinkedHashSet();
        Set indicesBrowserAccounts = new LinkedHashSet();
        TableInfo expectedBrowserAccounts = new TableInfo("browser_accounts", columnsBrowserAccounts, foreignKeysBrowserAccounts, indicesBrowserAccounts);
        TableInfo existingBrowserAccounts = TableInfo.read(connection, "browser_accounts");
        if (!expectedBrowserAccounts.equals(existingBrowserAccounts)) {
            return new RoomOpenDelegate.ValidationResult(false, "browser_accounts(com.ralnetix.privacykit.data.db.BrowserAccountEntity).\n Expected:\n" + expectedBrowserAccounts + "\n Found:\n" + existingBrowserAccounts);
        }
        Map columnsHookLogs = new LinkedHashMap();
        columnsHookLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsHookLogs.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        columnsHookLogs.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
        columnsHookLogs.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        columnsHookLogs.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        Set foreignKeysHookLogs = new LinkedHashSet();
        Set indicesHookLogs = new LinkedHashSet();
        TableInfo expectedHookLogs = new TableInfo("hook_logs", columnsHookLogs, foreignKeysHookLogs, indicesHookLogs);
        TableInfo existingHookLogs = TableInfo.read(connection, "hook_logs");
        if (!expectedHookLogs.equals(existingHookLogs)) {
            return new RoomOpenDelegate.ValidationResult(false, "hook_logs(com.ralnetix.privacykit.data.db.HookLogEntity).\n Expected:\n" + expectedHookLogs + "\n Found:\n" + existingHookLogs);
        }
        Map columnsFavoriteLocations = new LinkedHashMap();
        columnsFavoriteLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsFavoriteLocations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columnsFavoriteLocations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        columnsFavoriteLocations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        columnsFavoriteLocations.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        Set foreignKeysFavoriteLocations = new LinkedHashSet();
        Set indicesFavoriteLocations = new LinkedHashSet();
        TableInfo expectedFavoriteLocations = new TableInfo("favorite_locations", columnsFavoriteLocations, foreignKeysFavoriteLocations, indicesFavoriteLocations);
        TableInfo existingFavoriteLocations = TableInfo.read(connection, "favorite_locations");
        if (!expectedFavoriteLocations.equals(existingFavoriteLocations)) {
            return new RoomOpenDelegate.ValidationResult(false, "favorite_locations(com.ralnetix.privacykit.data.db.FavoriteLocationEntity).\n Expected:\n" + expectedFavoriteLocations + "\n Found:\n" + existingFavoriteLocations);
        }
        Map columnsActivitySimulations = new LinkedHashMap();
        columnsActivitySimulations.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 1, null, 1));
        columnsActivitySimulations.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        columnsActivitySimulations.put("favoriteLocationId", new TableInfo.Column("favoriteLocationId", "INTEGER", true, 0, null, 1));
        columnsActivitySimulations.put("durationMinMinutes", new TableInfo.Column("durationMinMinutes", "INTEGER", true, 0, null, 1));
        columnsActivitySimulations.put("durationMaxMinutes", new TableInfo.Column("durationMaxMinutes", "INTEGER", true, 0, null, 1));
        columnsActivitySimulations.put("windowStartMinuteOfDay", new TableInfo.Column("windowStartMinuteOfDay", "INTEGER", true, 0, null, 1));
        columnsActivitySimulations.put("windowEndMinuteOfDay", new TableInfo.Column("windowEndMinuteOfDay", "INTEGER", true, 0, null, 1));
        columnsActivitySimulations.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        columnsActivitySimulations.put("scheduledEpochDay", new TableInfo.Column("scheduledEpochDay", "INTEGER", false, 0, null, 1));
        columnsActivitySimulations.put("scheduledMinuteOfDay", new TableInfo.Column("scheduledMinuteOfDay", "INTEGER", false, 0, null, 1));
        columnsActivitySimulations.put("lastRunEpochDay", new TableInfo.Column("lastRunEpochDay", "INTEGER", false, 0, null, 1));
        Set foreignKeysActivitySimulations = new LinkedHashSet();
        Set indicesActivitySimulations = new LinkedHashSet();
        TableInfo expectedActivitySimulations = new TableInfo("activity_simulations", columnsActivitySimulations, foreignKeysActivitySimulations, indicesActivitySimulations);
        TableInfo existingActivitySimulations = TableInfo.read(connection, "activity_simulations");
        if (!expectedActivitySimulations.equals(existingActivitySimulations)) {
            return new RoomOpenDelegate.ValidationResult(false, "activity_simulations(com.ralnetix.privacykit.data.db.ActivitySimulationEntity).\n Expected:\n" + expectedActivitySimulations + "\n Found:\n" + existingActivitySimulations);
        }
        Map columnsEvidenceEvents = new LinkedHashMap();
        columnsEvidenceEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsEvidenceEvents.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        columnsEvidenceEvents.put("appVersionCode", new TableInfo.Column("appVersionCode", "INTEGER", true, 0, null, 1));
        columnsEvidenceEvents.put("surface", new TableInfo.Column("surface", "TEXT", true, 0, null, 1));
        columnsEvidenceEvents.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, 1));
        columnsEvidenceEvents.put("member", new TableInfo.Column("member", "TEXT", true, 0, null, 1));
        columnsEvidenceEvents.put("transactionCode", new TableInfo.Column("transactionCode", "INTEGER", false, 0, null, 1));
        columnsEvidenceEvents.put("argTypes", new TableInfo.Column("argTypes", "TEXT", true, 0, null, 1));
        columnsEvidenceEvents.put("returnType", new TableInfo.Column("returnType", "TEXT", false, 0, null, 1));
        columnsEvidenceEvents.put("realValueSample", new TableInfo.Column("realValueSample", "TEXT", true, 0, null, 1));
        columnsEvidenceEvents.put("looksLikeIdentifier", new TableInfo.Column("looksLikeIdentifier", "INTEGER", true, 0, null, 1));
        columnsEvidenceEvents.put("identifierGuess", new TableInfo.Column("identifierGuess", "TEXT", false, 0, null, 1));
        columnsEvidenceEvents.put("callCount", new TableInfo.Column("callCount", "INTEGER", true, 0, null, 1));
        columnsEvidenceEvents.put("firstSeenMsIntoLaunch", new TableInfo.Column("firstSeenMsIntoLaunch", "INTEGER", true, 0, null, 1));
        columnsEvidenceEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        Set foreignKeysEvidenceEvents = new LinkedHashSet();
        Set indicesEvidenceEvents = new LinkedHashSet();
        TableInfo expectedEvidenceEvents = new TableInfo("evidence_events", columnsEvidenceEvents, foreignKeysEvidenceEvents, indicesEvidenceEvents);
        TableInfo existingEvidenceEvents = TableInfo.read(connection, "evidence_events");
        if (!expectedEvidenceEvents.equals(existingEvidenceEvents)) {
            return new RoomOpenDelegate.ValidationResult(false, "evidence_events(com.ralnetix.privacykit.data.db.EvidenceEventEntity).\n Expected:\n" + expectedEvidenceEvents + "\n Found:\n" + existingEvidenceEvents);
        }
        Map columnsHookCanaries = new LinkedHashMap();
        columnsHookCanaries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsHookCanaries.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        columnsHookCanaries.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 0, null, 1));
        columnsHookCanaries.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, 1));
        columnsHookCanaries.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, 1));
        columnsHookCanaries.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        columnsHookCanaries.put("entriesJson", new TableInfo.Column("entriesJson", "TEXT", true, 0, null, 1));
        Set foreignKeysHookCanaries = new LinkedHashSet();
        Set indicesHookCanaries = new LinkedHashSet();
        // The same rule as the observed_hook_events index applies: the name, columns and order
        // must match the CREATE INDEX in createAllTables().
        indicesHookCanaries.add(new TableInfo.Index("index_hook_canaries_packageName_timestamp", false, v10.G(new String[]{"packageName", "timestamp"}), v10.G(new String[]{"ASC", "ASC"})));
        TableInfo expectedHookCanaries = new TableInfo("hook_canaries", columnsHookCanaries, foreignKeysHookCanaries, indicesHookCanaries);
        TableInfo existingHookCanaries = TableInfo.read(connection, "hook_canaries");
        if (!expectedHookCanaries.equals(existingHookCanaries)) {
            return new RoomOpenDelegate.ValidationResult(false, "hook_canaries(com.ralnetix.privacykit.data.db.HookCanaryEntity).\n Expected:\n" + expectedHookCanaries + "\n Found:\n" + existingHookCanaries);
        }
        // This is reached only when all twelve tables match. A null message paired with true marks
        // the successful result.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
