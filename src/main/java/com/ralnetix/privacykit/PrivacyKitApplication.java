package com.ralnetix.privacykit;

import android.app.Application;

import androidx.work.Configuration;

import unnamed.AppContainer;

/**
 * Creates the one app container when the process starts and hands it out under each name its
 * callers use. WorkManager (the scripts' schedules) initialises itself from this application on
 * first use.
 */
public final class PrivacyKitApplication extends Application implements Configuration.Provider {
    public AppContainer privacyKitContainer;

    @Override
    public void onCreate() {
        super.onCreate();
        privacyKitContainer = new AppContainer(this);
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

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
