package com.ralnetix.privacykit;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.ralnetix.privacykit.work.LicenseRefreshWorker;

import java.util.concurrent.TimeUnit;

import unnamed.AppContainer;
import unnamed.CrashLog;
import unnamed.SuspendTaskKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Creates the one app container when the process starts and hands it out under each name its
 * callers use. It also keeps a log of crashes for the support report, restores the proxy routing,
 * schedules the background licence refresh, and gives WorkManager its configuration.
 */
public final class PrivacyKitApplication extends Application implements Configuration.Provider {
    public AppContainer privacyKitContainer;

    @Override
    public void onCreate() {
        super.onCreate();
        CrashLog.install(this);
        privacyKitContainer = new AppContainer(this);
        // The proxy that ran before starts again.
        BuildersKt.launch(privacyKitContainer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SuspendTaskKt.checkProxyAndStart(privacyKitContainer, this, continuation));
        // Twice a day while online, well inside the days of offline grace a licence carries.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("license_refresh", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(LicenseRefreshWorker.class, 12, TimeUnit.HOURS)
                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build());
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public final AppContainer getContainer() {
        return privacyKitContainer;
    }

    public final AppContainer getAppContainer() {
        return privacyKitContainer;
    }

    public final AppContainer appContainer() {
        return privacyKitContainer;
    }
}
