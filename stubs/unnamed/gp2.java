// Stand-in for Compose's Modifier companion (the empty modifier) under the name the code uses.
package unnamed;

public final class gp2 extends jp2 {
    public static final gp2 a = new gp2();

    private gp2() {
        super(Modifier.EMPTY);
    }
}
