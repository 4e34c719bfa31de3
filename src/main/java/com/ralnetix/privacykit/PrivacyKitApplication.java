package com.ralnetix.privacykit;

import android.app.Application;

import unnamed.AppContainer;

/**
 * Creates the one app container when the process starts and hands it out under each name its
 * callers use.
 */
public final class PrivacyKitApplication extends Application {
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
}
