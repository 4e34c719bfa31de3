/*
 * Each round awaits a main pass and then a final pass, and any of several checks can set the stop
 * flag z. After each round the selection holders are re-synced against the main pass's items.
 */
package unnamed

/**
 * Awaits the main and final passes until one of the stop conditions holds,
 * keeping [selected] and [target] in step with the items of each pass.
 */
suspend fun DensityScope.syncLayoutItems(
    flag: BooleanHolder,
    selected: ValueHolder<LayoutItem>,
    target: ValueHolder<LayoutItem?>
) {
    do {
        val c = awaitLayoutDirection(LayoutPass.Main)
        var z = false
        val list = c.items
        // all() is true on an empty list, so a main pass with no items also ends the loop.
        if (list.all { SettingsRowButton.isPassThrough(it) }) {
            z = true
        }
        for (layoutItem in c.items) {
            if (layoutItem.needsRelayout() || SettingsRowButton.isCoveredBy(layoutItem, owner.density, centerOffsetPacked())) {
                z = true
                break
            }
        }
        // Mode 2 raises flag for the caller and also stops the loop.
        if (c.mode == 2) {
            flag.value = true
            z = true
        }
        val c2 = awaitLayoutDirection(LayoutPass.Final)
        for (layoutItem2 in c2.items) {
            if (layoutItem2.needsRelayout()) {
                z = true
                break
            }
        }
        // On a matching selection, a pass with no selected item stops the loop; otherwise both
        // holders take that item.
        if (SelectionUtils.isSameSelection(c, selected.value.key)) {
            val layoutItem4 = c.items.firstOrNull { it.selected }
            if (layoutItem4 == null) {
                z = true
            } else {
                selected.value = layoutItem4
                target.value = layoutItem4
            }
        } else {
            // Target becomes null when no item shares the selected key, and this alone does not
            // stop the loop.
            target.value = c.items.firstOrNull { FloatUtils.isSameKey(it.key, selected.value.key) }
        }
    } while (!z)
}
