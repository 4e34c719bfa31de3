package unnamed;

import android.content.DialogInterface;

import com.ralnetix.privacykit.ui.script.ScriptDialogActivity;

/**
 * The script dialog's buttons: kind 0 is confirm's "Yes" ("true"), 1 its "No" ("false"), 2 the
 * prompt's "Cancel" (an empty answer) and 3 the alert's "OK" ("ok").
 */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    public final ScriptDialogActivity activity;
    public final String requestId;
    public final String responsePath;
    public final int kind;

    public ChoiceListener(ScriptDialogActivity activity, String requestId, String responsePath, int kind) {
        this.activity = activity;
        this.requestId = requestId;
        this.responsePath = responsePath;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String answer;
        switch (kind) {
            case 0:
                answer = "true";
                break;
            case 1:
                answer = "false";
                break;
            case 2:
                answer = "";
                break;
            default:
                answer = "ok";
                break;
        }
        ScriptDialogActivity.deliverResponse(activity, requestId, responsePath, answer);
    }
}
