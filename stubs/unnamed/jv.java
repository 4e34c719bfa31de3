// Adapter: Kotlin's require / error failures (IllegalArgumentException, IllegalStateException) under the name the code uses; stand-in for the alignment lambda of Compose's Arrangement.spacedBy.
package unnamed;

public final class jv {
    private jv() {
    }

    /** Arrangement.spacedBy's alignment lambda (kind 0: Alignment.Start's align); the stand-in's rows keep no spacing, so it is only handed on. */
    public jv(int kind) {
    }

    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void e(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error(message + value) */
    public static void p(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** error(message): throws IllegalStateException. */
    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
