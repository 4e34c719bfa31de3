/*
 * Holds an enabled and a disabled color as raw long values with value semantics: equality passes
 * each field pair to ColorValue.c, hashing mixes both fields, and toString renders each through
 * ColorValue.i.
 */
package unnamed;

public final class EndActionColors {
    public final long color;
    public final long disabledColor;

    public EndActionColors(long color, long disabledColor) {
        this.color = color;
        this.disabledColor = disabledColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndActionColors)) {
            return false;
        }
        EndActionColors that = (EndActionColors) other;
        if (!ColorValue.c(this.color, that.color)) {
            return false;
        }
        if (!ColorValue.c(this.disabledColor, that.disabledColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = ColorValue.h;
        // The hash is hash(color) * 31 + hash(disabledColor); for color 1 and disabledColor 2 this
        // gives 1 * 31 + 2 = 33, so swapping the two values changes the hash.
        int result = Long.hashCode(this.color) * 31;
        return Long.hashCode(this.disabledColor) + result;
    }

    @Override
    public final String toString() {
        return MiscUtils.joinFive("EndActionColors(color=", ColorValue.i(this.color), ", disabledColor=", ColorValue.i(this.disabledColor), ")");
    }
}
