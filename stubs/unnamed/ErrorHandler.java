// Adapter: Kotlin's NoWhenBranchMatchedException thrower under the name the code uses.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void handle() {
        throw new NoWhenBranchMatchedException();
    }
}
