package com.ralnetix.privacykit.xposed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ProxyProfileState
import unnamed.ProxyVpnController
import unnamed.checkProStatus
import unnamed.hasPackage

/**
 * Receives proxy foreground switches from hook code.
 *
 * The sender is identified by the system-provided caller UID (API 34+); one of the
 * packages of that UID must belong to the requested profile before the proxy is started.
 */
class ProxyForegroundReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION) return
        val profileId = intent.getLongExtra(EXTRA_PROFILE_ID, -1L)
        // A missing extra reads as -1, so requests without a profile id are ignored.
        if (profileId < 0) return
        // Without the system-provided sender UID (below API 34) the caller can't be verified, so
        // -1 makes the request drop at the check below.
        val callerUid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            sentFromUid
        } else {
            -1
        }
        if (callerUid < 0) return
        val app = (context.applicationContext as? PrivacyKitApplication) ?: return
        // goAsync keeps the broadcast alive while the coroutine runs; it must be finished on every
        // path.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val container = app.container
                val callerPackages = context.packageManager
                    .getPackagesForUid(callerUid)
                    ?.toList()
                    .orEmpty()
                // The caller must own a package in the profile; a null package list becomes empty
                // and is rejected.
                if (callerPackages.none { container.syncer.hasPackage(profileId, it) }) return@launch
                if (!container.checkProStatus()) return@launch
                if (!container.store.newEntryP(profileId).first()) return@launch
                val current = ProxyVpnController.selectedAppsView.value?.profileStates?.get(profileId)
                // An already active proxy is left alone, so the flag isn't rewritten.
                if (current == ProxyProfileState.ACTIVE_PROXY) return@launch
                container.store.saveLongFlagAlt(profileId, true)
                ProxyVpnController.applyRouting(
                    context = context,
                    store = container.syncer,
                    repo = container.store,
                    cipher = container.proxyConfig,
                    fullSync = container.checkProStatus(),
                )
            } catch (e: Exception) {
                Log.w(TAG, "proxy foreground switch failed", e)
            } finally {
                // This runs after early returns and exceptions too, releasing the pending
                // broadcast.
                pending.finish()
            }
        }
    }

    companion object {
        const val ACTION = "com.ralnetix.privacykit.action.PROXY_FOREGROUND"
        const val EXTRA_PROFILE_ID = "profileId"
        const val EXTRA_PACKAGE_NAME = "packageName"

        private const val TAG = "PrivacyKitProxyFg"
    }
}
