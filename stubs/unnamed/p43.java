// Stand-in for Compose's LocalOverscrollFactory (none here: the stand-in's lists draw no overscroll).
package unnamed;

public final class p43 {
    public static final hj0 a = new hj0(null);

    private p43() {
    }
}
