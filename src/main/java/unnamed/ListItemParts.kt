package unnamed

/*
 * The composable lambdas of SimulationUiKt.ExpandableCard (the settings rows' list item): its text
 * column, its click through the newest onClick, and the restarts of it and of ThreeSlotListItem.
 */

/** The item's center content: the headline over the supporting text, when there is one. */
class ItemTextContent(
    private val headline: String?,
    private val headlineColors: TextColors?,
    private val enabled: Boolean,
    private val supportingText: String?,
    private val supportingColors: TextColors?,
) : ComposableBlock {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (headline != null) ViewNodes.text(c, headline, Modifier.EMPTY)
        if (supportingText != null) ViewNodes.text(c, supportingText, Modifier.EMPTY)
        return Unit
    }
}

/** Kind 3: the item's tap, calling the onClick of the newest composition (null does nothing). */
class LatestClick(private val kind: Int, private val latestOnClick: ReadOnlyState<Any?>) : () -> Unit {
    override fun invoke() {
        check(kind == 3) { "LatestClick has no kind $kind" }
        (latestOnClick.value as (() -> Unit)?)?.invoke()
    }
}

/** Composes ExpandableCard again with the values it resolved. */
class ItemRestart(
    private val modifier: UiModifier?,
    private val headline: String?,
    private val headlineColors: TextColors?,
    private val supportingText: String?,
    private val supportingColors: TextColors?,
    private val leading: ((UiComposer, Int) -> Unit)?,
    private val trailing: ((RowScopeObject, UiComposer, Int) -> Unit)?,
    private val bottom: ((UiComposer, Int) -> Unit)?,
    private val shape: ClipShape?,
    private val onClick: (() -> Unit)?,
    private val indication: IndicationSpec?,
    private val clickEnabled: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ExpandableCard(
            modifier, headline, headlineColors, supportingText, supportingColors, leading, trailing, bottom, shape, onClick,
            indication, clickEnabled, composer as UiComposer, changed or 1, changed1, defaults,
        )
        return Unit
    }
}

/** Composes ThreeSlotListItem again with the same arguments. */
class ItemLayoutRestart(
    private val modifier: UiModifier?,
    private val leading: ((UiComposer, Int) -> Unit)?,
    private val trailing: ((RowScopeObject, UiComposer, Int) -> Unit)?,
    private val bottom: ((UiComposer, Int) -> Unit)?,
    private val shape: ClipShape?,
    private val onClick: (() -> Unit)?,
    private val indication: IndicationSpec?,
    private val clickEnabled: Boolean,
    private val content: ComposableBlock,
    private val changed: Int,
    private val changed1: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ThreeSlotListItem(modifier, leading, trailing, bottom, shape, onClick, indication, clickEnabled, content, composer as UiComposer, changed or 1, changed1)
        return Unit
    }
}
