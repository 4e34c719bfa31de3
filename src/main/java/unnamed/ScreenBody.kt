package unnamed

/**
 * A screen's body under its scaffold. Kind 1, the site manager's: the sites, each with its address;
 * a tap on one hands its id to onNavigate (its accounts), Remove asks before removing it. Kind 2,
 * the Fake data screen's: a field for each of its three lists (contacts, message texts, event
 * titles), one entry a line.
 */
class ScreenBody(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 2) return fakeDataLists(composer as Composer)
        if (kind != 1) throw IllegalStateException("ScreenBody kind $kind is out of the build")
        val c = composer as Composer
        @Suppress("UNCHECKED_CAST") val sites = (first as ReadOnlyState<Any?>).value as List<Site>
        @Suppress("UNCHECKED_CAST") val onNavigate = second as (Any?) -> Unit
        val pendingRemovalState = third as MutableStateRef
        c.startReplaceGroup(if (sites.isEmpty()) 1 else 2)
        if (sites.isEmpty()) {
            ViewNodes.text(c, "No sites yet. Add one to keep its accounts apart.", Modifier.EMPTY.padding(16f, 16f, 16f, 8f))
        }
        c.endReplaceGroup()
        ViewNodes.lazyColumn(c, Modifier.EMPTY.fill(true, true)) { items ->
            (items as LazyItems).items(sites.size, { sites[it as Int].id }) { _, index, _, _ ->
                val site = sites[index as Int]
                ViewNodes.card(c, Modifier.EMPTY.fill(true, false).padding(16f, 4f, 16f, 4f), { onNavigate(site.id); Unit }) { _, _, _ ->
                    ViewNodes.text(c, site.name, Modifier.EMPTY)
                    ViewNodes.text(c, site.url, Modifier.EMPTY)
                    ViewNodes.button(c, { pendingRemovalState.value = site; Unit }, Modifier.EMPTY, true) { _, _, _ ->
                        ViewNodes.text(c, "Remove", Modifier.EMPTY)
                        Unit
                    }
                    Unit
                }
                Unit
            }
            Unit
        }
        return Unit
    }

    private fun fakeDataLists(c: Composer): Any? {
        val lists = listOf("Contacts" to first, "Message texts" to second, "Event titles" to third)
        ViewNodes.column(c, Modifier.EMPTY.fill(true, false).padding(16f, 8f, 16f, 8f)) { _, _, _ ->
            for ((label, state) in lists) {
                val list = state as MutableStateRef
                ViewNodes.textField(c, (list.value as List<*>).joinToString("\n"), { text -> list.value = (text as String).split("\n"); Unit },
                    Modifier.EMPTY.fill(true, false), label, true, false)
            }
            Unit
        }
        return Unit
    }
}
