package unnamed;

/**
 * Holds the enabled and disabled colours as packed longs. Equality compares both through ld0.c.
 */
public final class BasicComponentColors {
    public final long color;
    public final long disabledColor;

    public BasicComponentColors(long color, long disabledColor) {
        this.color = color;
        this.disabledColor = disabledColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicComponentColors)) {
            return false;
        }
        BasicComponentColors colors = (BasicComponentColors) obj;
        if (!ld0.c(this.color, colors.color)) {
            return false;
        }
        if (!ld0.c(this.disabledColor, colors.disabledColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ld0.h;
        // This is 31 * hash(color) + hash(disabledColor), so swapping the two colours changes the
        // hash.
        return Long.hashCode(this.disabledColor) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        return t33.m("BasicComponentColors(color=", ld0.i(this.color), ", disabledColor=", ld0.i(this.disabledColor), ")");
    }
}
