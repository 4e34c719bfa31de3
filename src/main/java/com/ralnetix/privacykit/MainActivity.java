package com.ralnetix.privacykit;

import android.os.Bundle;

import unnamed.ComposeActivity;

/**
 * The launcher activity: it shows the home screen.
 */
public final class MainActivity extends ComposeActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
