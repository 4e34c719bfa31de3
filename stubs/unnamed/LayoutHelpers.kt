// Stand-in for Compose's rememberComposableLambda (the stand-in's composer runs the lambda as it is), padding modifiers with default masks and clip, under the name the code uses.
package unnamed

object LayoutHelpers {
    @JvmStatic
    fun <T> rememberBlock(key: Int, block: T, composer: UiComposer): T = block

    /** Modifier.clip(shape): the stand-in's views are not clipped. */
    @JvmStatic
    fun clip(modifier: Modifier, shape: ClipShape?): Modifier = modifier

    /** Modifier.padding(horizontal, vertical); bit 1 of mask leaves horizontal 0, bit 2 vertical. */
    @JvmStatic
    fun symmetricPaddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier {
        val h = if (mask and 1 != 0) 0f else horizontal
        val v = if (mask and 2 != 0) 0f else vertical
        return modifier.padding(h, v, h, v)
    }

    /** Modifier.padding(start, top, end, bottom); each set bit of mask (1, 2, 4, 8) leaves that side 0. */
    @JvmStatic
    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom,
        )
}
