/*
 * Wraps a rounded-corner rectangle, building a path only when the shape is not simple, and
 * compares and hashes by the shape alone.
 */
package unnamed;

public final class TypefaceKey extends ProfileHelpers {
    public final CornerRect source;

    public final MutablePath cache;

    public TypefaceKey(CornerRect shape) {
        this.source = shape;
        MutablePath path;
        // Simple shapes leave cache null, so only shapes that need a path pay for building one.
        if (!UiHelpers.isSimple(shape)) {
            path = PathFactory.create();
            MutablePath.addRoundRect(path, shape);
        } else {
            path = null;
        }
        this.cache = path;
    }

    /**
     * Bounds come from the shape's four edges; corner radii do not affect them.
     */
    @Override
    public final Bounds createCollector() {
        CornerRect rect = this.source;
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TypefaceKey) {
            return this.source.equals(((TypefaceKey) obj).source);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
