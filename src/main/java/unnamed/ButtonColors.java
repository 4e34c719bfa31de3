/*
 * Immutable value holding four packed colours for a button: a background colour and a content
 * colour, each with a disabled variant. Equality compares every pair through
 * ColorValue.equalsColor. hashCode mixes all four longs in field order. toString prints each
 * colour through ColorValue.format, so two instances built from equal colours behave as one value
 * in maps and sets.
 */
package unnamed;

public final class ButtonColors {
    public final long color;

    public final long disabledColor;

    public final long disabledContentColor;

    public final long contentColor;

    /**
     * The arguments come as color, disabledColor, contentColor, disabledContentColor, which
     * differs from the field order above, so callers must pass content before disabled content.
     */
    public ButtonColors(long color, long disabledColor, long contentColor, long disabledContentColor) {
        this.color = color;
        this.disabledColor = disabledColor;
        this.contentColor = contentColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonColors)) {
            return false;
        }
        ButtonColors buttonColors = (ButtonColors) other;
        if ((ColorValue.equalsColor(this.color, buttonColors.color) && ColorValue.equalsColor(this.disabledColor, buttonColors.disabledColor) && ColorValue.equalsColor(this.contentColor, buttonColors.contentColor)) && ColorValue.equalsColor(this.disabledContentColor, buttonColors.disabledContentColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds color, disabledColor and contentColor in that order with multiplier 31;
        // disabledContentColor is added last on the return line without scaling.
        int hashCode = CoreUtils.combineLongHash(CoreUtils.combineLongHash(Long.hashCode(this.color) * 31, 31, this.disabledColor), 31, this.contentColor);
        long disabledContent = this.disabledContentColor;
        int stableMarker = ColorValue.stableMarker;
        return Long.hashCode(disabledContent) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = CoreUtils.concatFiveStrings("ButtonColors(color=", ColorValue.format(this.color), ", disabledColor=", ColorValue.format(this.disabledColor), ", contentColor=");
        return MiscUtils.appendFourAndBuild(sb, ColorValue.format(this.contentColor), ", disabledContentColor=", ColorValue.format(this.disabledContentColor), ")");
    }
}
