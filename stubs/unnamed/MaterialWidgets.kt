// Stand-in for Material's Scaffold (top bar, floating action button, snackbar host, content) under the name the code uses, shown by the stand-in's ViewNodes.scaffold.
package unnamed

object MaterialWidgets {
    @JvmStatic
    fun scaffold(
        modifier: Modifier?,
        topBar: Any?,
        floatingActionButton: Any?,
        bottomBar: Any?,
        fabPosition: Int,
        containerColor: Any?,
        contentColor: Int,
        snackbarHost: Any?,
        contentWindowInsets: Any?,
        tonalElevation: Long,
        shape: Any?,
        content: Any?,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        ViewNodes.scaffold(
            composer, modifier, topBar as Function2<*, *, *>?, bottomBar as Function2<*, *, *>?, snackbarHost as Function2<*, *, *>?,
            floatingActionButton as Function2<*, *, *>?, content as Function3<*, *, *, *>,
        )
    }
}
