package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.launch

/**
 * Developer Settings' proxy switches, each showing and storing its setting: "Experimental: proxy
 * egress", without which a profile's exit proxy cannot be used, and TPROXY, with which routing
 * tries kernel TPROXY through the root shell before the VPN.
 */
object DeveloperProxySwitches {
    @JvmStatic
    fun show(composer: Composer) {
        val store = (composer.context.applicationContext as PrivacyKitApplication).getContainer().store
        val scope = composer.remember { AppHelpers.createCompositionScope(composer) }
        val tproxyFlow = composer.remember { store.tproxyEnabledFlow() }
        val egress = Coroutines.collectAsState(store.proxyEgressEnabled, false, null, composer, 0, 0).value as Boolean
        val tproxy = Coroutines.collectAsState(tproxyFlow, false, null, composer, 0, 0).value as Boolean
        SettingRows.switchRow(egress, object : (Any?) -> Any? {
            override fun invoke(on: Any?): Any {
                scope.launch { store.setProxyEgressEnabled(on as Boolean) }
                return Unit
            }
        }, "Experimental: proxy egress", "A profile's apps may exit through its proxy", null, composer, 0, 0)
        SettingRows.switchRow(tproxy, object : (Any?) -> Any? {
            override fun invoke(on: Any?): Any {
                scope.launch { store.setTproxyEnabled(on as Boolean) }
                return Unit
            }
        }, "Experimental: TPROXY routing", "Route through kernel TPROXY (root) before the VPN", null, composer, 0, 0)
    }
}
