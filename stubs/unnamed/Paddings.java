// Stand-in for Compose's Modifier.padding(horizontal, vertical) under the name the code uses.
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return modifier.padding(horizontal, vertical, horizontal, vertical);
    }
}
