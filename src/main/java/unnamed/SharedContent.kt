package unnamed

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ralnetix.privacykit.PrivacyKitApplication

/** Composable parts more than one screen shows. */
object SharedContent {
    /**
     * Compose's Modifier.layoutId, naming a slot of ThreeSlotListItem: "center" takes the width
     * the start and end slots leave, which a plain row does by weight.
     */
    @JvmStatic
    fun layoutId(id: String): Modifier = if (id == "center") EmptyModifier.INSTANCE.weight(1.0f) else EmptyModifier.INSTANCE

    /**
     * The site manager's top bar: its title and the actions Export and Import, which write and read
     * the browser data as a JSON file the user picks, through the screen's SiteListViewModel.
     */
    @JvmField
    val sitesTopBar: (Any?, Any?) -> Any? = { composer, _ ->
        val c = composer as Composer
        ViewNodes.topBar(c, null, { _, _ -> ViewNodes.text(c, "Sites", Modifier.EMPTY.weight(1.0f)); Unit }, null, { _, _, _ ->
            val app = c.context.applicationContext as PrivacyKitApplication
            val factory = viewModelFactory { initializer { SiteListViewModel(app) } }
            val model = ViewModelProvider(c.context as ViewModelStoreOwner, factory)[SiteListViewModel::class.java]
            val export = ThemeIcons.rememberLazyRef(ActivityResultContracts.CreateDocument("application/json"), { uri: Any? ->
                if (uri != null) model.exportBrowserData(uri as android.net.Uri)
                Unit
            }, c, 0)
            val import = ThemeIcons.rememberLazyRef(ActivityResultContracts.OpenDocument(), { uri: Any? ->
                if (uri != null) model.importBrowserData(uri as android.net.Uri)
                Unit
            }, c, 0)
            ViewNodes.button(c, { export.launch("privacy_kit_browser.json"); Unit }, Modifier.EMPTY, true, { _, _, _ ->
                ViewNodes.text(c, "Export", Modifier.EMPTY); Unit
            })
            ViewNodes.button(c, { import.launch(arrayOf("application/json")); Unit }, Modifier.EMPTY, true, { _, _, _ ->
                ViewNodes.text(c, "Import", Modifier.EMPTY); Unit
            })
            Unit
        })
        Unit
    }
}
