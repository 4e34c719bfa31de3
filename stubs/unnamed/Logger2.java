// Adapter: Kotlin's error() (throws IllegalStateException with the message) and androidx.collection's throwIllegalArgumentException under the name the code uses; as an object, the stand-in for the alignment lambda Arrangement.spacedBy takes (unused here).
package unnamed;

public final class Logger2 {
    private Logger2() {
    }

    public Logger2(int kind) {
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

    public static void throwIllegalArgument(String message) {
        androidx.collection.internal.RuntimeHelpersKt.throwIllegalArgumentException(message);
    }
}
