/*
 * Fires a RemoteAction's PendingIntent when its menu item is clicked, and reports the click as
 * handled by returning true.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class TextActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public TextActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            PendingIntent actionIntent = this.action.getActionIntent();
            // From API 34 on, the intent is sent with an ActivityOptions bundle prepared by
            // ActivityOptionsHelper, and a cancelled intent is only logged under
            // TextClassification.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle());
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                }
            } else {
                // Below API 34, a CanceledException is not caught here and escapes unchecked
                // through rethrow.
                actionIntent.send();
            }
            return true;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
