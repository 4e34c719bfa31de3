package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ralnetix.privacykit.PrivacyKitApplication

/**
 * A browser site's accounts (the site manager opens it with the site's id): each account opens in
 * the isolated browser, with its own data directory, or goes with Remove; "Add account" adds one
 * under the typed label.
 */
object SiteAccountsScreen {
    @JvmStatic
    fun show(siteId: Long, onBack: () -> Unit, composer: Composer) {
        composer.startRestartGroup(-1852660312)
        val application = composer.context.applicationContext as PrivacyKitApplication
        val viewModel = composer.remember {
            ViewModelProvider(composer.context as ViewModelStoreOwner, viewModelFactory { initializer { SiteListViewModel(application) } })[SiteListViewModel::class.java]
        }
        val flow = composer.remember { viewModel.accountsFor(siteId) }
        @Suppress("UNCHECKED_CAST")
        val accounts = Coroutines.collectAsState(flow, emptyList<AccountRecord>(), null, composer, 0, 0).value as List<AccountRecord>
        val label = composer.remember { MutableValue<String>("") }
        RouteScreen.show(composer, "Accounts", { onBack() }, emptyList()) { _, _, _ ->
            ViewNodes.textField(composer, label.value, { text: Any? -> label.value = text as String; Unit }, Modifier.EMPTY.fill(true, false), "Account label", true, true)
            RouteScreen.action(composer, "Add account") {
                if (label.value.isNotBlank()) {
                    viewModel.addAccount(siteId, label.value.trim())
                    label.value = ""
                }
                Unit
            }
            ViewNodes.lazyColumn(composer, Modifier.EMPTY.fill(true, true)) { items ->
                (items as LazyItems).items(accounts.size, { accounts[it as Int].id }) { _, index, _, _ ->
                    val account = accounts[index as Int]
                    RouteScreen.action(composer, account.label) { viewModel.openAccount(account); Unit }
                    RouteScreen.action(composer, "Remove ${account.label}") { viewModel.removeAccount(account); Unit }
                    Unit
                }
                Unit
            }
            Unit
        }
        composer.endRestartGroup()
    }

}
