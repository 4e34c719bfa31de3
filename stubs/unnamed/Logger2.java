// Adapter: Kotlin's error() (throws IllegalStateException with the message) under the name the code uses.
package unnamed;

public final class Logger2 {
    private Logger2() {
    }

    public static Void error(String message) {
        throw new IllegalStateException(message);
    }

    public static Void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }
}
