// Stand-in for Compose's size modifiers (SizeKt) under the name the code uses.
package unnamed;

public final class ba4 {
    private ba4() {
    }

    /** Modifier.fillMaxSize(). */
    public static final jp2 b = new jp2(Modifier.EMPTY.fill(true, true));

    /** fillMaxWidth (the fraction is not kept). */
    public static jp2 c(jp2 modifier, float fraction) {
        return new jp2(modifier.fill(true, false));
    }

    /** fillMaxSize */
    public static jp2 b(jp2 modifier) {
        return new jp2(modifier.fill(true, true));
    }

    /** fillMaxWidth */
    public static jp2 d(jp2 modifier) {
        return new jp2(modifier.fill(true, false));
    }

    /** heightIn(min, max): the stand-in's views take the height their content needs, so no bound is kept. */
    public static jp2 g(jp2 modifier, float min, float max, int defaults) {
        return modifier;
    }

    /** Modifier.width(width). */
    public static jp2 l(float width) {
        return new jp2(Modifier.EMPTY.size(width, Float.NaN));
    }
}
