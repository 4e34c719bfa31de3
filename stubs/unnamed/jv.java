// Adapter: Kotlin's require / error failures (IllegalArgumentException, IllegalStateException) under the name the code uses.
package unnamed;

public final class jv {
    private jv() {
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
