package unnamed;

/** A confirmation asked of the user; onDismiss closes it without confirming. */
public final class DialogRequest {
    public final NullaryFunction onDismiss;

    public DialogRequest(NullaryFunction onDismiss) {
        this.onDismiss = onDismiss;
    }
}
