package unnamed;

import android.content.DialogInterface;

import com.ralnetix.privacykit.ui.script.ScriptDialogActivity;

/**
 * A cancelled script dialog answers with an empty string.
 */
public final class ScriptCancelListener implements DialogInterface.OnCancelListener {
    public final ScriptDialogActivity activity;
    public final String requestId;
    public final String responsePath;

    public ScriptCancelListener(ScriptDialogActivity activity, String requestId, String responsePath) {
        this.activity = activity;
        this.requestId = requestId;
        this.responsePath = responsePath;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ScriptDialogActivity.deliverResponse(activity, requestId, responsePath, "");
    }
}
