// Adapter: Compose's currentThreadId() under the name the code uses.
package unnamed;

public final class ue1 {
    private ue1() {
    }

    public static long z() {
        return Thread.currentThread().getId();
    }
}
