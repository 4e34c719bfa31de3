package unnamed;

/**
 * A Throwable that carries an integer kind code.
 */
public final class LightweightThrowable extends Throwable {
    public final int kind;

    public LightweightThrowable(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    // No stack trace is captured for any kind.
    @Override
    public final Throwable fillInStackTrace() {
        int i = this.kind;
        // Skipping the trace avoids walking the stack on construction. Both branches return this,
        // so kind has no effect on the result.
        synchronized (this) {
            switch (i) {
                case 0:
                    return this;
                default:
                    break;
            }
        }
        return this;
    }
}
