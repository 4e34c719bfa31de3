/*
 * Adapts a ConfirmationListener into a no-argument function; the mode chosen at construction picks
 * which listener callback runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallbackInvoker implements Function0 {
    public final int mode;
    public final ConfirmationListener callbacks;

    public CallbackInvoker(ConfirmationListener listener, int i) {
        this.mode = i;
        this.callbacks = listener;
    }

    @Override
    public final Object invoke() {
        // Mode 0 calls onConfirm; any other value, not just 1, calls onCancel, and both return
        // Unit.
        switch (this.mode) {
            case 0:
                this.callbacks.onConfirm();
                return Unit.INSTANCE;
            default:
                this.callbacks.onCancel();
                return Unit.INSTANCE;
        }
    }
}
