// Stand-in for Compose's Icon(imageVector, contentDescription, modifier, tint) under the name the code uses.
package unnamed;

public final class IconComposables {
    private IconComposables() {
    }

    /** The tint is not kept: the stand-in draws in the content colour. */
    public static void icon(VectorImage icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ViewNodes.icon(composer, icon.vector, contentDescription, modifier);
    }
}
