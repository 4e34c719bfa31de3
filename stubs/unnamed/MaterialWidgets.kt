// Stand-in for Material's Scaffold (top bar, floating action button, snackbar host, content) and Text (text, modifier, colour, style) under the name the code uses, shown by the stand-in's ViewNodes.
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

    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: ep4?,
        composer: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) {
        ViewNodes.text(composer, text, modifier ?: Modifier.EMPTY, color, 0L, style?.fontWeight ?: 0, Int.MAX_VALUE)
    }
}
