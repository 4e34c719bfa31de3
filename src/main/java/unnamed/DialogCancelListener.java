package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** What happens when a dialog is dismissed. Kind 2 closes LicenseActivationActivity. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    private final int kind;
    private final Object owner;

    public DialogCancelListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (kind == 2) {
            ((Activity) owner).finish();
        }
    }
}
