package unnamed;

import android.app.Activity;

/**
 * API 27 forms of the window flags that ScriptDialogActivity sets on older versions: the dialog
 * shows over the lock screen and turns the screen on.
 */
public final class WindowSetup {
    private WindowSetup() {
    }

    public static void setupShortEdges(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void setupFullscreen(Activity activity) {
        activity.setTurnScreenOn(true);
    }
}
