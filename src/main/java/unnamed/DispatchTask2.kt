/*
 * Acts as one collector whose behaviour is picked by the integer kind given at construction. emit
 * casts payload, and often the emitted value, to the types that kind expects, so a mismatched pair
 * fails with a ClassCastException. Kinds 0 to 2 and 6 pass a signal or value on to the payload.
 * Kind 3 captures one value and ends collection by throwing. Kind 4 turns a location request into
 * a route UI state. Kind 5 and the fallback kind turn interaction events into scale animations
 * launched on the node's own scope.
 */
package unnamed

import android.os.Build
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchTask2(val kind: Int, val payload: Any) : FlowCollector2 {
    /**
     * Builds the kind 4 collector with the controller as payload, so every emitted value goes to
     * fetchRoute.
     */
    constructor(routeController: RouteController, scope: CoroutineScope) : this(4, routeController)

    override suspend fun emit(value: Any?): Any? {
        when (kind) {
            0 -> {
                val helper = payload as StylusHandwritingHelper
                // Stylus handwriting is only started on API 34 and above; below that the value is
                // consumed with no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    helper.inputMethodManager().startStylusHandwriting(helper.view as View)
                }
                return Unit
            }
            1 -> {
                (payload as RefreshHost).refreshTrigger.fire()
                return Unit
            }
            2 -> {
                val controller = payload as LoadController
                // Only reload when no load is already running
                if (controller.store.getCurrent() !is LoadingState) controller.refresh(true)
                return Unit
            }
            // Stores the emitted value in the holder and then throws with this collector as owner,
            // so collection stops after the first value arrives.
            3 -> {
                (payload as ValueHolder).value = value; throw FlowAbortException(this)
            }
            4 -> return fetchRoute(value as Triple<LocationFix?, Long?, String?>)
            5 -> {
                val event = value as InteractionEvent
                val node = payload as InteractionScaleNode
                // Snapshots the four flags before the event so that an animation starts only when
                // some flag actually changes; events of other types return early and leave the
                // flags untouched.
                val wasPressed = node.pressed
                val wasHovered = node.hovered
                val wasFocused = node.focused
                val wasDragged = node.dragged
                when (event) {
                    is PressStarted -> node.pressed = true
                    is PressReleased, is PressCancelled -> node.pressed = false
                    is HoverEntered -> node.hovered = true
                    is HoverExited -> node.hovered = false
                    is FocusGained -> node.focused = true
                    is FocusLost -> node.focused = false
                    is DragStarted -> node.dragged = true
                    is DragStopped -> node.dragged = false
                    else -> return Unit
                }
                val pressed = node.pressed
                if (wasPressed != pressed || wasHovered != node.hovered || wasFocused != node.focused || wasDragged != node.dragged) {
                    // Amounts add up: hover 0.06, focus 0.08, press 0.1 unless dragging, drag 0.1.
                    // Hover plus press gives 0.16, and hover, focus and drag together give 0.24.
                    val scale = ScaleConfig()
                    if (node.hovered) scale.amount += 0.06f
                    if (node.focused) scale.amount += 0.08f
                    if (pressed && !node.dragged) scale.amount += 0.1f
                    if (node.dragged) scale.amount += 0.1f
                    // A zero sum means no flag is set, so a new reset replaces any earlier reset;
                    // otherwise both jobs are cancelled before the raise job starts.
                    if (scale.amount == 0.0f) {
                        node.resetJob?.cancel()
                        node.resetJob = node.coroutineScope.launch(block = ScaleResetTask(node, scale, null, 17))
                    } else {
                        node.raiseJob?.cancel()
                        node.resetJob?.cancel()
                        node.raiseJob = node.coroutineScope.launch(block = ConstraintEffect(node, scale, null, 14))
                    }
                }
                return Unit
            }
            6 -> {
                val floatValue = (value as Number).toFloat()
                (payload as ProgressHolder).progress.floatValue = floatValue
                return Unit
            }
            else -> {
                val event = value as InteractionEvent
                val node = payload as PressFeedbackNode
                when (event) {
                    is PressStarted -> node.pressed = true
                    is PressReleased, is PressCancelled -> node.pressed = false
                    is DragStarted -> node.dragged = true
                    is DragStopped -> node.dragged = false
                    else -> return Unit
                }
                // Pressed or dragged targets 0.85 and anything else 1.0; each handled event
                // launches a new animation.
                val targetValue = if (!node.pressed && !node.dragged) 1.0f else 0.85f
                node.coroutineScope.launch(block = AnimateFloatCoroutine(node, targetValue, null))
                return Unit
            }
        }
    }

    suspend fun fetchRoute(request: Triple<LocationFix?, Long?, String?>): Any? {
        val controller = payload as RouteController
        val selection = controller.selection
        val fix = request.first
        val cutoff = request.second
        val label = request.third
        // When the fix is at or after the cutoff, both selections are cleared, so the state built
        // below reports no selection.
        if (cutoff != null && fix != null && fix.timestamp >= cutoff) {
            selection.value = null
            controller.pendingSelection.value = null
        }
        // A failing load is replaced by an empty route result, so routeState is still updated.
        val loaded = runCatching {
            controller.routeRepository.loadRoute(controller.routeId, fix, 112)
        }
        val fallback = AppServices.createRouteResult(null, RouteDefaults.EMPTY, "", null, 112)
        val route = loaded.getOrDefault(fallback)
        val routeState = controller.routeState
        val uiState = RouteUiState(fix, route, selection.value != null, label)
        routeState.value = uiState
        return Unit
    }
}
