/*
 * Composable content that draws up to two texts in order: an optional heading line, then an
 * optional body line. Both are colored from their own BasicComponentColors, and isPrimary chooses
 * the primary or secondary color for both. invoke receives the scope, the Composer and an int of
 * change flags. When the Composer reports that nothing needs to run, the body is skipped with
 * skipToGroupEnd. Each text slot opens and closes its own replace group, even when its text is
 * null, so a null text and a present text use different group keys.
 */
package unnamed;

import kotlin.Unit;

public final class TextPairContent implements ComposableContent
{
    public final String firstText;
    public final BasicComponentColors firstStyles;
    /**
     * Chooses primaryColor over secondaryColor from both the first and the second style set.
     */
    public final boolean isPrimary;
    public final String secondText;
    public final BasicComponentColors secondStyles;
    
    public TextPairContent(final String firstText, final BasicComponentColors firstStyles, final boolean isPrimary, final String secondText, final BasicComponentColors secondStyles) {
        this.firstText = firstText;
        this.firstStyles = firstStyles;
        this.isPrimary = isPrimary;
        this.secondText = secondText;
        this.secondStyles = secondStyles;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2) {
        final ContentScope scope = (ContentScope)o;
        final Composer composer = (Composer)o1;
        final int intValue = (int)o2;
        scope.getClass();
        // When shouldExecute returns false, neither text is emitted and the composer skips to the
        // end of its group.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            final String firstText = this.firstText;
            final boolean isPrimary = this.isPrimary;
            if (firstText != null) {
                composer.startReplaceGroup(1952867786);
                // The heading text uses the font size of the current typography's heading style,
                // read from the composition local, with an emphasized font weight.
                final long fontSize = ((TextStyleSpec)((AppTypography)composer.consume(TypographyLocals.localTypography)).headingStyle.getValue()).style.fontSize;
                final FontWeight weight = FontWeight.emphasized;
                final BasicComponentColors firstStyles = this.firstStyles;
                TextComposables.text(firstText, null, isPrimary ? firstStyles.primaryColor : firstStyles.secondaryColor, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                composer.endGroup(false);
            }
            else {
                // An empty replace group takes the heading's place when firstText is null, so the
                // branch taken still leaves a group.
                composer.startReplaceGroup(1953086243);
                composer.endGroup(false);
            }
            final String secondText = this.secondText;
            if (secondText != null) {
                composer.startReplaceGroup(1953135130);
                // The body text uses the body style's font size. No font weight is passed, unlike
                // the heading.
                final long fontSize2 = ((AppTypography)composer.consume(TypographyLocals.localTypography)).bodyStyle().style.fontSize;
                final BasicComponentColors secondStyles = this.secondStyles;
                TextComposables.text(secondText, null, isPrimary ? secondStyles.primaryColor : secondStyles.secondaryColor, fontSize2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                composer.endGroup(false);
            }
            else {
                // Empty group used in place of the body text when secondText is null.
                composer.startReplaceGroup(1953307459);
                composer.endGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
