// Stand-in for Compose's rememberLazyListState under the name the code uses.
package unnamed;

public final class x92 {
    private x92() {
    }

    public static v92 a(sl1 composer) {
        Object state = composer.Q();
        if (state == Composer.EMPTY) {
            state = new v92();
            composer.l0(state);
        }
        return (v92) state;
    }
}
