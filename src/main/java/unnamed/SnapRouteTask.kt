package unnamed

import kotlin.coroutines.Continuation

/**
 * The road snapping step of the location screen (kind 15), run on the IO dispatcher: the route's
 * points snapped to roads by the location server, or null when they cannot be.
 */
class SnapRouteTask(
    private val points: List<*>,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callFromFrame(continuation) { AppServices.snapToRoads(points.map { it as Waypoint }).getOrNull() }
}
