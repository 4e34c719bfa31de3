// Adapter: Kotlin's error() (throws IllegalStateException with the message) under the name the code uses.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
