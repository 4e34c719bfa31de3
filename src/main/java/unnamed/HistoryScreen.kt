package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date

/**
 * The History tab: which profile was applied to which app, newest first, with a filter on the app
 * or profile name and Clear (after a confirm) through CoroutineTask kind 26, which clears the store,
 * reloads it, empties the filter and closes the confirm.
 */
object HistoryScreen {
    @JvmStatic
    fun show(composer: Composer) {
        composer.startRestartGroup(-1201561243)
        val store = (composer.context.applicationContext as PrivacyKitApplication).getContainer().historyStore
        val summary = state(composer, null)
        val filter = state(composer, "")
        val confirming = state(composer, false)
        val scope: CoroutineScope = composer.remember { AppHelpers.createCompositionScope(composer) }
        ComposeEffects.launchedEffect(composer, arrayOf(store)) { summary.value = HistorySummary(store.load()) }
        ViewNodes.scaffold(composer, null, { _, _ ->
            ViewNodes.topBar(composer, null, { _, _ ->
                ViewNodes.text(composer, "History", Modifier.EMPTY)
                Unit
            }, null, { _, _, _ ->
                ViewNodes.button(composer, { confirming.value = true; Unit }, Modifier.EMPTY, true) { _, _, _ ->
                    ViewNodes.text(composer, "Clear", Modifier.EMPTY)
                    Unit
                }
                Unit
            })
            Unit
        }, null, null, null) { _, _, _ ->
            ViewNodes.textField(composer, filter.value as String, { filter.value = it; Unit }, Modifier.EMPTY.fill(true, false), "Filter", true, true)
            val query = (filter.value as String).trim()
            val entries = (summary.value as HistorySummary?)?.entries.orEmpty().filter {
                query.isEmpty() || it.appId.contains(query, true) || it.profileName.contains(query, true)
            }
            // Each optional part stands in its own group, so what follows keeps its place.
            val empty = summary.value != null && entries.isEmpty()
            composer.startReplaceGroup(if (empty) 1 else 2)
            if (empty) {
                ViewNodes.text(composer, "No history yet", Modifier.EMPTY.padding(16f, 8f, 16f, 8f))
            }
            composer.endReplaceGroup()
            ViewNodes.lazyColumn(composer, Modifier.EMPTY.fill(true, true)) { items ->
                (items as LazyItems).items(entries.size, { entries[it as Int].id }) { _, index, _, _ ->
                    val entry = entries[index as Int]
                    ViewNodes.card(composer, Modifier.EMPTY.fill(true, false).padding(16f, 4f, 16f, 4f), null) { _, _, _ ->
                        ViewNodes.text(composer, entry.profileName, Modifier.EMPTY)
                        ViewNodes.text(composer, entry.appId, Modifier.EMPTY)
                        ViewNodes.text(composer, DateFormat.getDateTimeInstance().format(Date(entry.timestamp)), Modifier.EMPTY)
                        Unit
                    }
                    Unit
                }
                Unit
            }
            composer.startReplaceGroup(if (confirming.value == true) 3 else 4)
            if (confirming.value == true) {
                ViewNodes.alertDialog(composer, { confirming.value = false; Unit }, { _, _ ->
                    ViewNodes.button(composer, {
                        @Suppress("UNCHECKED_CAST")
                        scope.launch(block = CoroutineTask(store, summary, filter, confirming, null, 26) as suspend CoroutineScope.() -> Unit)
                        Unit
                    }, Modifier.EMPTY, true) { _, _, _ ->
                        ViewNodes.text(composer, "Clear", Modifier.EMPTY)
                        Unit
                    }
                    Unit
                }, { _, _ ->
                    ViewNodes.button(composer, { confirming.value = false; Unit }, Modifier.EMPTY, true) { _, _, _ ->
                        ViewNodes.text(composer, "Cancel", Modifier.EMPTY)
                        Unit
                    }
                    Unit
                }, { _, _ ->
                    ViewNodes.text(composer, "Clear history?", Modifier.EMPTY)
                    Unit
                }, null)
            }
            composer.endReplaceGroup()
            Unit
        }
        composer.endRestartGroup()
    }

    private fun state(composer: Composer, initial: Any?): MutableValue<Any?> = composer.remember { MutableValue<Any?>(initial) }

}
