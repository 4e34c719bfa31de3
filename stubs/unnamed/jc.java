// Stand-in: Compose's Android accessibility manager, holding the platform's AccessibilityManager in a (only its type).
package unnamed;

import android.view.accessibility.AccessibilityManager;

public abstract class jc implements r1 {
    public AccessibilityManager a;
}
