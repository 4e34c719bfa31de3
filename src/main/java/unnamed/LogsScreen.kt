package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.HookLogEntity
import java.text.DateFormat
import java.util.Date

/**
 * Settings → Privacy Kit Logs: the log lines the module sent from hooked apps (hook_logs, oldest
 * first), each with its app, level and time.
 */
object LogsScreen {
    @JvmStatic
    fun show(onBack: () -> Unit, composer: Composer) {
        composer.startRestartGroup(-1852660311)
        val database = (composer.context.applicationContext as PrivacyKitApplication).getContainer().database
        val logs = composer.remember { database.observeModuleLogs() }
        @Suppress("UNCHECKED_CAST")
        val lines = Coroutines.collectAsState(logs, emptyList<HookLogEntity>(), null, composer, 0, 0).value as List<HookLogEntity>
        ViewNodes.scaffold(composer, null, { _, _ ->
            ViewNodes.topBar(composer, null, { _, _ ->
                ViewNodes.text(composer, "Privacy Kit Logs", Modifier.EMPTY)
                Unit
            }, { _, _ ->
                RouteScreen.backArrow(composer) { onBack() }
                Unit
            }, null)
            Unit
        }, null, null, null) { _, _, _ ->
            composer.startReplaceGroup(if (lines.isEmpty()) 1 else 2)
            if (lines.isEmpty()) {
                ViewNodes.text(composer, "No log lines yet", Modifier.EMPTY.padding(16f, 8f, 16f, 8f))
            }
            composer.endReplaceGroup()
            ViewNodes.lazyColumn(composer, Modifier.EMPTY.fill(true, true)) { items ->
                (items as LazyItems).items(lines.size, { lines[it as Int].id }) { _, index, _, _ ->
                    val line = lines[index as Int]
                    ViewNodes.column(composer, Modifier.EMPTY.fill(true, false).padding(16f, 4f, 16f, 4f)) { _, _, _ ->
                        ViewNodes.text(composer, "${line.tag} · ${line.level} · ${DateFormat.getDateTimeInstance().format(Date(line.timestamp))}", Modifier.EMPTY)
                        ViewNodes.text(composer, line.message, Modifier.EMPTY)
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
