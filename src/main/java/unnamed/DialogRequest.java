package unnamed;

import kotlin.jvm.functions.Function0;

/** A confirmation asked of the user; onDismiss closes it without confirming. */
public final class DialogRequest {
    public final Function0 onDismiss;

    public DialogRequest(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }
}
