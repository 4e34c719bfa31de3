package unnamed

/**
 * The target place picker's content (kind 0): the saved places, a tap choosing one as the target
 * and closing the picker; with none saved, how to save one.
 */
class LocationPickerContent(
    private val colors: AppColors,
    private val locationsState: ReadOnlyState<Any?>,
    private val targetLocationState: MutableStateRef,
    private val showPickerState: MutableStateRef,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        @Suppress("UNCHECKED_CAST") val places = locationsState.value as List<SavedLocation>
        ViewNodes.column(c, Modifier.EMPTY) { _, _, _ ->
            c.startReplaceGroup(if (places.isEmpty()) 1 else 2)
            if (places.isEmpty()) {
                ViewNodes.text(c, "No saved places yet. Save one from a profile's location screen.", Modifier.EMPTY)
            }
            c.endReplaceGroup()
            for (place in places) {
                c.startMovableGroup(-1, place.id)
                ViewNodes.button(c, {
                    targetLocationState.value = place.id
                    showPickerState.value = false
                    Unit
                }, Modifier.EMPTY.fill(true, false), true) { _, _, _ ->
                    ViewNodes.text(c, place.name, Modifier.EMPTY)
                    Unit
                }
                c.endMovableGroup()
            }
            Unit
        }
        return Unit
    }
}
