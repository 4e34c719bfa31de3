// Adapter: android.view.accessibility.AccessibilityManager.getRecommendedTimeoutMillis under the name the code uses.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class hl {
    private hl() {
    }

    public static int b(AccessibilityManager manager, int originalTimeout, int uiContentFlags) {
        return manager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags);
    }
}
