/*
 * Runs the panel's resolved fling behavior with the stored velocity inside the given drag scope,
 * then stores the fling result in scale.value.
 */
package unnamed

class FlingVelocityUpdater(
    val panel: ContentPanel,
    val scale: ScaleConfig,
    val velocity: Float
) : suspend (dc, ScrollDelta) -> Unit {

    override suspend operator fun invoke(
        dragScope: dc,
        scrollDelta: ScrollDelta,
    ) {
        val flingBehavior = panel.resolvedFlingBehavior
        scale.value = flingBehavior.fling(FlingDelta(0, panel, dragScope), velocity)
        return
    }
}
