package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.AutoRefreshAppEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Settings → Auto Refresh Sessions: under its top bar (SettingsItemLambda kind 14), the launchable
 * apps, each with a switch that puts it in the auto-refresh set (auto_refresh_apps) or takes it out,
 * and "Refresh now", which relaunches every app of the set in its profile (AutoRefreshManager) and
 * says which were refreshed and which failed.
 */
object SettingsSection {
    @JvmStatic
    fun show(onBack: () -> Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(1209484315)
        val container = (composer.context.applicationContext as PrivacyKitApplication).getContainer()
        val dao = container.database.autoRefreshDao()
        val scope: CoroutineScope = composer.remember { AppHelpers.createCompositionScope(composer) }
        val apps = composer.remember { container.apps.launchable() }
        val selectedFlow = composer.remember { dao.observeAll() }
        @Suppress("UNCHECKED_CAST")
        val selected = (Coroutines.collectAsState(selectedFlow, emptyList<AutoRefreshAppEntity>(), null, composer, 0, 0).value
            as List<AutoRefreshAppEntity>).map { it.appId }.toSet()
        val result = composer.remember { MutableValue<Any?>(null) }
        val running = composer.remember { MutableValue<Any?>(false) }
        ViewNodes.scaffold(composer, null, ComposableLambdas.composableLambda(-1661769430, SettingsHub.topBar(14, onBack), composer),
            null, null, null) { _, _, _ ->
            ViewNodes.button(composer, {
                running.value = true
                scope.launch {
                    val (ok, failed) = container.autoRefreshManager.refreshAll()
                    result.value = listOfNotNull(
                        ok.takeIf { it.isNotEmpty() }?.joinToString(", ", "Refreshed: "),
                        failed.takeIf { it.isNotEmpty() }?.joinToString(", ", "Failed: "),
                    ).joinToString("\n").ifEmpty { "No apps selected" }
                    running.value = false
                }
                Unit
            }, Modifier.EMPTY.padding(16f, 8f, 16f, 8f), running.value != true) { _, _, _ ->
                ViewNodes.text(composer, "Refresh now", Modifier.EMPTY)
                Unit
            }
            val message = result.value as String?
            composer.startReplaceGroup(if (message == null) 1 else 2)
            if (message != null) {
                ViewNodes.text(composer, message, Modifier.EMPTY.padding(16f, 0f, 16f, 8f))
            }
            composer.endReplaceGroup()
            ViewNodes.lazyColumn(composer, Modifier.EMPTY.fill(true, true)) { items ->
                (items as LazyItems).items(apps.size, { apps[it as Int].packageName }) { _, index, _, _ ->
                    val app = apps[index as Int]
                    ViewNodes.row(composer, Modifier.EMPTY.fill(true, false).padding(16f, 4f, 16f, 4f)) { _, _, _ ->
                        ViewNodes.column(composer, Modifier.EMPTY.weight(1f)) { _, _, _ ->
                            ViewNodes.text(composer, app.label, Modifier.EMPTY)
                            ViewNodes.text(composer, app.packageName, Modifier.EMPTY)
                            Unit
                        }
                        ViewNodes.switchToggle(composer, app.packageName in selected, { on ->
                            scope.launch {
                                if (on == true) dao.insert(AutoRefreshAppEntity(app.packageName, System.currentTimeMillis()))
                                else dao.delete(app.packageName)
                            }
                            Unit
                        }, Modifier.EMPTY, true)
                        Unit
                    }
                    Unit
                }
                Unit
            }
            Unit
        }
        composer.endRestartGroup()
    }

}
