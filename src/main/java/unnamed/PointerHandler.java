/*
 * Pointer input handler that forwards each invocation to PointerGestures.detect with the stored
 * target and the caller's continuation. Both variant branches make the same call. The result is
 * reduced to either the suspension marker or Unit, matching the coroutine convention for a
 * suspending function that returns Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class PointerHandler implements PointerInputEventHandler {
    public final int variant;
    public final PointerTarget block;

    public PointerHandler(PointerTarget target, int variant) {
        this.variant = variant;
        this.block = target;
    }

    @Override
    public final Object invoke(ExtendedMarker extendedMarker, BaseContinuation continuation) {
        int variant = this.variant;
        Object done = Unit.INSTANCE;
        PointerTarget pointerHandler = this.block;
        switch (variant) {
            case 0:
                {
                    Object result = PointerGestures.detect(extendedMarker, pointerHandler, continuation);
                    // COROUTINE_SUSPENDED must be returned unchanged so the caller resumes later;
                    // any completed result is replaced by Unit.INSTANCE.
                    return result == SuspendState.COROUTINE_SUSPENDED ? result : done;
                }
            default:
                {
                    Object result = PointerGestures.detect(extendedMarker, pointerHandler, continuation);
                    return result == SuspendState.COROUTINE_SUSPENDED ? result : done;
                }
        }
    }
}
