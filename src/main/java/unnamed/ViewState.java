/*
 * Mutable holder for a child and parent ViewGroup, enabled and visible flags, and a starting x, y
 * position.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewState {

    public ViewGroup child;

    public boolean isEnabled;

    public boolean isVisible;

    public int startX;

    public int startY;

    public ViewGroup parent;
}
