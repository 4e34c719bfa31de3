/*
 * Wraps a float dp value, with NaN printed as unspecified. Ordering goes through compareValues,
 * while equality and hashing use Float's exact comparison and hash.
 */
package unnamed;

public final class Dp implements Comparable<Dp> {
    public final float value;

    public Dp(float f) {
        this.value = f;
    }

    /**
     * NaN on either side compares as 0, so Dp(NaN).compareTo(Dp(1f)) is 0. By contrast, equals and
     * valuesEqual use Float.compare, where NaN equals only NaN and 0f differs from -0f.
     */
    public static int compareValues(float f, float f2) {
        return (Float.isNaN(f) || Float.isNaN(f2)) ? 0 : Float.compare(f, f2);
    }

    public static final boolean valuesEqual(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    public static String format(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        // For example, 2f gives "2.0.dp".
        return f + ".dp";
    }

    @Override
    public final int compareTo(Dp dp) {
        return compareValues(this.value, dp.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Dp) {
            float other = ((Dp) obj).value;
            if (Float.compare(this.value, other) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
