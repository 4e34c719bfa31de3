// Adapter: Compose's AndroidPath check failure (its private throwIllegalStateException) under the name the code uses.
package unnamed;

public final class PathChecks {
    private PathChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
