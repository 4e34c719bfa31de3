package unnamed

/** Composable parts more than one screen shows. */
object SharedContent {
    /** The site manager's top bar. */
    @JvmField
    val sitesTopBar: (Any?, Any?) -> Any? = { composer, _ ->
        val c = composer as Composer
        ViewNodes.topBar(c, null, { _, _ -> ViewNodes.text(c, "Sites", Modifier.EMPTY); Unit }, null, null)
        Unit
    }
}
