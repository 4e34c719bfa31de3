// Stand-in for Compose's materializeModifier under the name the code uses: the stand-in's modifiers need no composition locals.
package unnamed

object ComposeNodes {
    @JvmStatic
    fun materialize(composer: UiComposer, modifier: Modifier): Modifier = modifier
}
