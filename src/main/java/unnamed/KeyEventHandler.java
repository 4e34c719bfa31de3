/*
 * Lifecycle callback contract that also receives key-down and key-up events.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends LifecycleCallbacks {
    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
