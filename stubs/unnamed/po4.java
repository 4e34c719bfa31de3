// Stand-in for Compose's per-thread cache of the layout helpers used when measuring ellipsized text.
package unnamed;

public final class po4 {
    public static final ThreadLocal a = new ThreadLocal();

    private po4() {
    }
}
