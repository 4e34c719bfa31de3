// Adapter: Kotlin's NoWhenBranchMatchedException thrower and Compose's "unsupported operation" failure under the name the code uses.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void handle() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Compose's UnsupportedOperationException with the message (AndroidPath's for a path it cannot unwrap). */
    public static void raise(String message) {
        throw new UnsupportedOperationException(message);
    }
}
