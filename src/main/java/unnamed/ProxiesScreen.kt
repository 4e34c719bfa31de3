package unnamed

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Settings → Proxies: the stored proxy nodes (EvidenceWriter) with their last probe result; "Add
 * proxy" and a tap on a node open the proxy form (ProxyFormContent) in a dialog, whose Add/Save
 * checks and stores the node through PrivacyKitTask2 kind 4 (ProxyStore), Test probes the node and
 * Delete removes it. Import adds the nodes of a node list file picked through the document picker
 * (EvidenceWriter.importNodes). Messages show under the list, one at a time.
 */
object ProxiesScreen {
    @JvmStatic
    fun show(onBack: () -> Unit, composer: Composer) {
        composer.startRestartGroup(-1437216911)
        val container = (composer.context.applicationContext as PrivacyKitApplication).getContainer()
        val writer = composer.remember { EvidenceWriter(container.store, container.proxyConfig) }
        val scope: CoroutineScope = composer.remember { AppHelpers.createCompositionScope(composer) }
        val host = composer.remember { SnackbarHostState() }
        val dialogOpen = state(composer, false)
        val editing = state(composer, null)
        val testedId = state(composer, null)
        val fields = composer.remember { List(6) { MutableValue<Any?>("") } }
        @Suppress("UNCHECKED_CAST")
        val nodes = Coroutines.collectAsState(writer.nodes, emptyList<ProxyEntry>(), null, composer, 0, 0).value as List<ProxyEntry>
        val open = { proxy: ProxyEntry? ->
            editing.value = proxy
            // Each field starts from the node's value as SettingStringSupplier's kinds 0 to 5 give it: empty
            // when missing, but the port of a new node 1080.
            fields.forEachIndexed { i, field -> field.value = (SettingStringSupplier(proxy, i).invoke() as MutableValue<*>).value }
            dialogOpen.value = true
        }
        val import = ThemeIcons.rememberLazyRef(ActivityResultContracts.OpenDocument(), { uri: Any? ->
            if (uri != null) {
                scope.launch {
                    val message = runCatching {
                        val text = withContext(Dispatchers.IO) {
                            composer.context.contentResolver.openInputStream(uri as Uri)!!.bufferedReader().use { it.readText() }
                        }
                        "Imported ${writer.importNodes(nodeList(text))} proxy node(s)"
                    }.getOrElse { "Import failed: " + errorMessage(it) }
                    showMessage(scope, host, message)
                }
            }
            Unit
        }, composer, 0)
        ViewNodes.scaffold(composer, null, { _, _ ->
            ViewNodes.topBar(composer, null, { _, _ ->
                ViewNodes.text(composer, "Proxies", Modifier.EMPTY)
                Unit
            }, { _, _ ->
                RouteScreen.backArrow(composer) { onBack() }
                Unit
            }, { _, _, _ ->
                ViewNodes.button(composer, { open(null) }, Modifier.EMPTY, true) { _, _, _ ->
                    ViewNodes.text(composer, "Add proxy", Modifier.EMPTY)
                    Unit
                }
                ViewNodes.button(composer, { import.launch(arrayOf("application/json")); Unit }, Modifier.EMPTY, true) { _, _, _ ->
                    ViewNodes.text(composer, "Import", Modifier.EMPTY)
                    Unit
                }
                Unit
            })
            Unit
        }, null, null, null) { _, _, _ ->
            composer.startReplaceGroup(if (nodes.isEmpty()) 1 else 2)
            if (nodes.isEmpty()) {
                ViewNodes.text(composer, "No proxies yet", Modifier.EMPTY.padding(16f, 8f, 16f, 8f))
            }
            composer.endReplaceGroup()
            ViewNodes.lazyColumn(composer, Modifier.EMPTY.fill(true, true)) { items ->
                (items as LazyItems).items(nodes.size, { nodes[it as Int].id }) { _, index, _, _ ->
                    val node = nodes[index as Int]
                    ViewNodes.card(composer, Modifier.EMPTY.fill(true, false).padding(16f, 4f, 16f, 4f), { open(node) }) { _, _, _ ->
                        ViewNodes.text(composer, node.label, Modifier.EMPTY)
                        ViewNodes.text(composer, "${node.config.host}:${node.config.port}", Modifier.EMPTY)
                        val health = node.health
                        composer.startReplaceGroup(if (health == null) 3 else 4)
                        if (health != null) {
                            val exit = listOfNotNull(health.exitIp, health.exitCountry).joinToString(" ")
                            ViewNodes.text(composer, if (health.ok) "Working, exit $exit" else "Not reachable", Modifier.EMPTY)
                        }
                        composer.endReplaceGroup()
                        Unit
                    }
                    Unit
                }
                Unit
            }
            snackbarMessage(composer, host)
            composer.startReplaceGroup(if (dialogOpen.value == true) 7 else 8)
            if (dialogOpen.value == true) {
                val close = { dialogOpen.value = false; Unit }
                val form = ProxyFormContent(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], null,
                    editing.value as ProxyEntry?,
                    object : (Any?) -> Any? {
                        override fun invoke(proxy: Any?): Any {
                            scope.launch {
                                writer.removeNode((proxy as ProxyEntry).id)
                                dialogOpen.value = false
                            }
                            return Unit
                        }
                    },
                    testedId.value as Long?,
                    object : (Any?) -> Any? {
                        override fun invoke(proxy: Any?): Any {
                            val node = proxy as ProxyEntry
                            testedId.value = node.id
                            scope.launch {
                                val health = writer.probeNode(node.id)
                                testedId.value = null
                                showMessage(scope, host, if (health?.ok == true) "Proxy works" else "Proxy test failed")
                            }
                            return Unit
                        }
                    },
                    object : () -> Any? {
                        override fun invoke(): Any = close()
                    },
                ) { proxy, label, config ->
                    scope.launch {
                        PrivacyKitTask2(4, proxy, ProxyStore(writer), label, config, dialogOpen, scope, host).run(this)
                    }
                    Unit
                }
                ViewNodes.alertDialog(composer, close, null, null, { _, _ ->
                    ViewNodes.text(composer, if (editing.value == null) "Add proxy" else "Edit proxy", Modifier.EMPTY)
                    Unit
                }, { c, _ -> form.invoke(c, 0) })
            }
            composer.endReplaceGroup()
            Unit
        }
        composer.endRestartGroup()
    }

    private fun state(composer: Composer, initial: Any?): MutableValue<Any?> = composer.remember { MutableValue<Any?>(initial) }

    /** A node list file: a JSON array of proxy configs, or of nodes holding theirs as "config" (as the stored list does). */
    private fun nodeList(text: String): List<ProxyConfig> {
        val array = runCatching { JSONArray(text) }.getOrNull()
        val configs = array?.let { (0 until it.length()).mapNotNull { i -> it.optJSONObject(i) } }
            ?.mapNotNull { ProxyConfigCodec.parse((it.optJSONObject("config") ?: it).toString()) }
        require(!configs.isNullOrEmpty() && configs.size == array.length()) { "not a node list" }
        return configs
    }

}
