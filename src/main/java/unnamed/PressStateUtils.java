/*
 * Reads the tap timeout once at class load, and checks whether any ViewGroup ancestor of a node's
 * view delays its children's pressed state.
 */
package unnamed;

import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.node.DelegatableNode;

public abstract class PressStateUtils {
    public static final long tapTimeout = ViewConfiguration.getTapTimeout();

    public static final boolean isPressDelayedByParent(DelegatableNode interactionNode) {
        ViewGroup viewGroup;
        // Returns true at the first ancestor whose shouldDelayChildPressedState is true; a null or
        // non-ViewGroup parent ends the walk with false.
        for (ViewParent parent = BooleanCompare.toView(interactionNode).getParent(); parent != null && parent instanceof ViewGroup; parent = viewGroup.getParent()) {
            viewGroup = (ViewGroup) parent;
            if (viewGroup.shouldDelayChildPressedState()) {
                return true;
            }
        }
        return false;
    }
}
