// Adapter: Compose's throwIllegalStateException under the name the code uses.
package unnamed;

public final class ny1 {
    private ny1() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
