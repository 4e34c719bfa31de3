package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** Dialog buttons that close their screen. Kind 2 is the "Cancel" button of LicenseActivationActivity. */
public final class CancelListener implements DialogInterface.OnClickListener {
    private final int kind;
    private final Object owner;

    public CancelListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            ((Activity) owner).finish();
        }
    }
}
