package unnamed;

import android.content.DialogInterface;

import com.ralnetix.privacykit.ui.script.ScriptDialogActivity;

/**
 * A script dialog dismissed without an answer answers with an empty string; after a button the
 * activity's finished flag stops this second delivery.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final ScriptDialogActivity activity;
    public final String requestId;
    public final String responsePath;

    public DismissHandler(ScriptDialogActivity activity, String requestId, String responsePath) {
        this.activity = activity;
        this.requestId = requestId;
        this.responsePath = responsePath;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ScriptDialogActivity.deliverResponse(activity, requestId, responsePath, "");
    }
}
