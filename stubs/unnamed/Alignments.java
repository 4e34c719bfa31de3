// Stand-in for Compose's Alignment values (as Android gravity) under the name the code uses.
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
    public static final Integer rowDefault = Gravity.TOP;

    private Alignments() {
    }
}
