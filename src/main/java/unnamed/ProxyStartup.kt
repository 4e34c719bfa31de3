package unnamed

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

// The proxy routing under the names the app's start and the per-profile proxy edits call it by.

/** The kernel TPROXY session routing runs, null while routing runs through the VPN or not at all. */
val ProxyVpnController.session: TproxyController? get() = tproxy

/** Whether the TPROXY session's rules are in place. */
val TproxyController.isRunning: StateFlow<Boolean> get() = running

/** Applies the profiles' routing (see [ProxyVpnController.applyRouting]); true when a proxy runs afterwards. */
suspend fun ProxyVpnController.startProxyAndVerify(
    context: Context,
    store: AppProfileStore,
    repo: ProxySettingsRepository,
    cipher: SecretCipher?,
    fullSync: Boolean,
): Boolean = applyRouting(context, store, repo, cipher, fullSync)
