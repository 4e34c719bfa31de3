// Stand-in for Compose's Alignment values (as Android gravity) under the name the code uses; Arrangement.Top and Start (no spacing) as columnDefault and rowDefault.
package unnamed;

import android.view.Gravity;

public final class Alignments {
    /** Alignment.Top, the vertical alignment of a row's children. */
    public static final Integer a = Gravity.TOP;
    /** Alignment.Start, the horizontal alignment of a column's children. */
    public static final Integer c = Gravity.START;
    /** Alignment.Start of a column's children, under the other name the code uses. */
    public static final Integer columnAlignment = Gravity.START;
    /** Alignment.Top of a row's children, under the other name the code uses. */
    public static final Integer rowAlignment = Gravity.TOP;
    /** Alignment.Start and Alignment.Top under the third names the code uses. */
    public static final Integer start = Gravity.START;
    public static final Integer top = Gravity.TOP;

    /** Alignment.End of a column's children. */
    public static final Integer end = Gravity.END;

    /** Alignment.Start of a column's children and Alignment.Top of a row's, under the fourth names the code uses. */
    public static final Integer horizontalAlignment = Gravity.START;
    public static final Integer verticalAlignment = Gravity.TOP;

    /** Alignment.Start, Alignment.Top and Alignment.CenterVertically under the fifth names and types the code uses. */
    public static final HorizontalAlign START = new HorizontalAlign(Gravity.START);
    public static final VerticalAlign TOP = new VerticalAlign(Gravity.TOP);
    public static final VerticalAlign CENTER_VERTICALLY = new VerticalAlign(Gravity.CENTER_VERTICAL);
    /** Arrangement.Top of a column and Arrangement.Start of a row: no spacing. */
    public static final Float columnDefault = 0.0F;
    public static final Float rowDefault = 0.0F;

    private Alignments() {
    }
}
