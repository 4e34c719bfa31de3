package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ralnetix.privacykit.ui.script.ScriptDialogActivity;

import java.util.List;

/**
 * Kind 0 answers "choose" with the option picked from the list; kind 1 answers "prompt" with the
 * text typed into the field.
 */
public final class ItemClickListener implements DialogInterface.OnClickListener {
    public final Object source;
    public final ScriptDialogActivity activity;
    public final String requestId;
    public final String responsePath;
    public final int kind;

    public ItemClickListener(Object source, ScriptDialogActivity activity, String requestId, String responsePath, int kind) {
        this.source = source;
        this.activity = activity;
        this.requestId = requestId;
        this.responsePath = responsePath;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String answer = kind == 0 ? (String) ((List) source).get(which) : ((EditText) source).getText().toString();
        ScriptDialogActivity.deliverResponse(activity, requestId, responsePath, answer);
    }
}
