package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A run-panel input's button (RunPanelContent): kind 24 picks a SELECT parameter's option, kind 25
 * pastes the clipboard's text into a text field, kind 26 copies a COPY parameter's value.
 */
final class ParamAction implements Function0 {
    private final int kind;
    private final Context context;
    private final ObservableMap valueMap;
    private final ScriptParam param;
    private final String text;

    ParamAction(ObservableMap valueMap, ScriptParam param, String option, int kind) {
        this(kind, null, valueMap, param, option);
    }

    ParamAction(Context context, ObservableMap valueMap, ScriptParam param, int kind) {
        this(kind, context, valueMap, param, null);
    }

    ParamAction(Context context, ScriptParam param, String value, int kind) {
        this(kind, context, null, param, value);
    }

    private ParamAction(int kind, Context context, ObservableMap valueMap, ScriptParam param, String text) {
        this.kind = kind;
        this.context = context;
        this.valueMap = valueMap;
        this.param = param;
        this.text = text;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 24:
                valueMap.put(param.key, text);
                break;
            case 25:
                ClipData clip = context.getSystemService(ClipboardManager.class).getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    valueMap.put(param.key, String.valueOf(clip.getItemAt(0).coerceToText(context)));
                }
                break;
            default:
                copy(context, param.displayName(), text == null ? "" : text);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Puts text on the clipboard under label and says so. */
    static void copy(Context context, String label, String text) {
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(label, text));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }
}
