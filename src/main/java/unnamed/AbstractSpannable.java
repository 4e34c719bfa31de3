/*
 * Empty abstract base whose subclasses supply Android's Spannable text behaviour.
 */
package unnamed;

import android.text.Spannable;

public abstract class AbstractSpannable implements Spannable {
}
