package com.ralnetix.privacykit.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.AutoRefreshDaoImpl;
import unnamed.DatabaseDaoImpl;
import unnamed.DatabaseHandle;
import unnamed.PlaceDao;
import unnamed.PlaceDaoImpl;
import unnamed.SimulationDao;

/**
 * The Room implementation of AppDatabase: the open delegate holds the schema, and each DAO is
 * created once, on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile ProfileDao profileDao;
    private volatile HistoryDao historyDao;
    private volatile AutoRefreshDao autoRefreshDao;
    private volatile BrowserSiteDao browserSiteDao;
    private volatile BrowserAccountDao browserAccountDao;
    private volatile PlaceDao placeDao;
    private volatile ActivitySimulationDao activitySimulationDao;
    private volatile HookEventDao hookEventDao;
    private volatile ObservedHookEventDao observedHookEventDao;
    private volatile HookLogDao hookLogDao;
    private volatile EvidenceEventDao evidenceEventDao;
    private volatile HookCanaryDao hookCanaryDao;

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "profiles", "history", "hook_events", "observed_hook_events",
                "auto_refresh_apps", "browser_sites", "browser_accounts", "hook_logs", "favorite_locations",
                "activity_simulations", "evidence_events", "hook_canaries");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "profiles", "history", "hook_events", "observed_hook_events",
                "auto_refresh_apps", "browser_sites", "browser_accounts", "hook_logs", "favorite_locations",
                "activity_simulations", "evidence_events", "hook_canaries");
    }

    // The open delegate's way in to the tracker set-up, which RoomDatabase keeps protected.
    public void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public AutoRefreshDao autoRefreshDao() {
        if (autoRefreshDao == null) {
            synchronized (this) {
                if (autoRefreshDao == null) {
                    autoRefreshDao = new AutoRefreshDaoImpl(this);
                }
            }
        }
        return autoRefreshDao;
    }

    @Override
    public BrowserSiteDao browserSiteDao() {
        if (browserSiteDao == null) {
            synchronized (this) {
                if (browserSiteDao == null) {
                    browserSiteDao = new DatabaseDaoImpl(this);
                }
            }
        }
        return browserSiteDao;
    }

    @Override
    public BrowserAccountDao browserAccountDao() {
        if (browserAccountDao == null) {
            synchronized (this) {
                if (browserAccountDao == null) {
                    browserAccountDao = new DatabaseHandle(this);
                }
            }
        }
        return browserAccountDao;
    }

    @Override
    public PlaceDao placeDao() {
        if (placeDao == null) {
            synchronized (this) {
                if (placeDao == null) {
                    placeDao = new PlaceDaoImpl(this);
                }
            }
        }
        return placeDao;
    }

    @Override
    public ActivitySimulationDao activitySimulationDao() {
        if (activitySimulationDao == null) {
            synchronized (this) {
                if (activitySimulationDao == null) {
                    activitySimulationDao = new SimulationDao(this);
                }
            }
        }
        return activitySimulationDao;
    }

    @Override
    public HookEventDao hookEventDao() {
        if (hookEventDao == null) {
            synchronized (this) {
                if (hookEventDao == null) {
                    hookEventDao = new HookEventDao_Impl(this);
                }
            }
        }
        return hookEventDao;
    }

    @Override
    public ObservedHookEventDao observedHookEventDao() {
        if (observedHookEventDao == null) {
            synchronized (this) {
                if (observedHookEventDao == null) {
                    observedHookEventDao = new ObservedHookEventDao_Impl(this);
                }
            }
        }
        return observedHookEventDao;
    }

    @Override
    public HookLogDao hookLogDao() {
        if (hookLogDao == null) {
            synchronized (this) {
                if (hookLogDao == null) {
                    hookLogDao = new HookLogDao_Impl(this);
                }
            }
        }
        return hookLogDao;
    }

    @Override
    public EvidenceEventDao evidenceEventDao() {
        if (evidenceEventDao == null) {
            synchronized (this) {
                if (evidenceEventDao == null) {
                    evidenceEventDao = new EvidenceEventDao_Impl(this);
                }
            }
        }
        return evidenceEventDao;
    }

    @Override
    public HookCanaryDao hookCanaryDao() {
        if (hookCanaryDao == null) {
            synchronized (this) {
                if (hookCanaryDao == null) {
                    hookCanaryDao = new HookCanaryDao_Impl(this);
                }
            }
        }
        return hookCanaryDao;
    }

    @Override
    public ProfileDao profileDao() {
        if (profileDao == null) {
            synchronized (this) {
                if (profileDao == null) {
                    profileDao = new ProfileDao_Impl(this);
                }
            }
        }
        return profileDao;
    }

    @Override
    public HistoryDao historyDao() {
        if (historyDao == null) {
            synchronized (this) {
                if (historyDao == null) {
                    historyDao = new HistoryDao_Impl(this);
                }
            }
        }
        return historyDao;
    }
}
