package com.ralnetix.privacykit;

import android.os.Bundle;

import kotlin.Unit;
import unnamed.AppNavigation;
import unnamed.ComposeActivity;
import unnamed.Composer;
import unnamed.NavigationTabs;

/**
 * The launcher activity: it shows the home screen.
 */
public final class MainActivity extends ComposeActivity {
    /** The home's navigation (rememberNavController): its back stack lives as long as the activity. */
    public final AppNavigation navigator = new AppNavigation();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContent((composer, changed) -> {
            NavigationTabs.HomeContent(navigator, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }
}
