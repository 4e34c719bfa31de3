// Stand-in for Material's ListItemDefaults (text colours and shape) under the name the code uses.
package unnamed

object ItemDefaults {
    /** ListItemDefaults.shape, a rectangle. */
    @JvmField val shape: ClipShape = object : ClipShape {}

    @JvmStatic
    fun headlineColors(composer: UiComposer): TextColors = TextColors()

    @JvmStatic
    fun supportingColors(composer: UiComposer): TextColors = TextColors()
}
