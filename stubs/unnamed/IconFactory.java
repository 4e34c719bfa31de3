// Stand-in for Compose's maybeCachedBoxMeasurePolicy under the name the code uses.
package unnamed;

public final class IconFactory {
    private IconFactory() {
    }

    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(new LayoutPolicy(LayoutPolicy.BOX, 0.0f, (Integer) HorizontalAlign.gravityOf(alignment)));
    }
}
