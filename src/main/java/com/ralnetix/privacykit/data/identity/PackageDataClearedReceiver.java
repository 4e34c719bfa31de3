/*
 * Reacts to the system broadcast sent when a package's user data is cleared, taking the package
 * name from the package: URI in the intent data. When the application object is a
 * PrivacyKitApplication, it calls goAsync and launches SuspendTask3 on a scope built from
 * DelayUtils' scope context plus the IO dispatcher, passing the application, the package name and
 * the pending result.
 */
package com.ralnetix.privacykit.data.identity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralnetix.privacykit.PrivacyKitApplication;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppIdMatcher;
import unnamed.ArraysKt;
import unnamed.AssistantIcons;
import unnamed.ContextBuilders;
import unnamed.DelayUtils;
import unnamed.ScopeContext;
import unnamed.SuspendTask3;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class PackageDataClearedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data;
        String schemeSpecificPart;
        // These getClass calls throw NullPointerException if a null context or intent is passed
        // in.
        context.getClass();
        intent.getClass();
        // Any other action, or an intent with no package: URI, ends here without work.
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.PACKAGE_DATA_CLEARED") || (data = intent.getData()) == null || (schemeSpecificPart = data.getSchemeSpecificPart()) == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        PrivacyKitApplication privacyKitApplication = applicationContext instanceof PrivacyKitApplication ? (PrivacyKitApplication) applicationContext : null;
        if (privacyKitApplication == null) {
            return;
        }
        // Handle the cleared package in the background while keeping the broadcast alive.
        PendingResult result = goAsync();
        ScopeContext scopeContext = DelayUtils.getScopeContext();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        ContextBuilders.launch(ArraysKt.toScope(AssistantIcons.plus(scopeContext, Dispatchers.getIO())), null, null, new SuspendTask3(privacyKitApplication, schemeSpecificPart, result, null, 4), 3);
    }
}
