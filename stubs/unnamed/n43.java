// Stand-in for Compose's OverscrollFactory: a() makes the overscroll effect.
package unnamed;

public interface n43 {
    m43 a();
}
