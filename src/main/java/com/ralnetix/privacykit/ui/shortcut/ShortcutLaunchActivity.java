package com.ralnetix.privacykit.ui.shortcut;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralnetix.privacykit.PrivacyKitApplication;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ComposeActivity;
import unnamed.MultiStateCoroutine;

/**
 * The target of a profile's home-screen shortcut: launches the profile named by the extra
 * profileId (MultiStateCoroutine kind 6), which answers a missing, locked or data-erasing profile
 * with a toast and finishes this activity on every path.
 */
public final class ShortcutLaunchActivity extends ComposeActivity {
    public static final String EXTRA_PROFILE_ID = "profileId";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        long profileId = getIntent().getLongExtra(EXTRA_PROFILE_ID, -1L);
        PrivacyKitApplication app = (PrivacyKitApplication) getApplication();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new MultiStateCoroutine(app.getContainer(), profileId, this, null, 6));
    }
}
