package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;

/**
 * The run panel's buttons that act on the run (RunPanelContent): Stop, shown while a run is in
 * progress, cancels the run's job (which ends the su session running the script, see
 * ActionCoroutine) and marks the run cancelled; the Inputs header's reset puts each parameter back
 * to its default; the output's copy puts the output lines on the clipboard and its clear empties
 * them, the panel ready to run again.
 */
public final class RunPanelAction implements Function0 {
    /** 0 Stop, 1 the inputs' reset, 2 the output's copy, 3 the output's clear. */
    private final int kind;
    public final MutableValue jobState;
    public final MutableValue statusState;
    private final ObservableState scriptState;
    private final ObservableMap valueMap;
    private final ObservableList outputLines;
    private final Context context;

    public RunPanelAction(MutableValue jobState, MutableValue statusState) {
        this(0, jobState, statusState, null, null, null, null);
    }

    public RunPanelAction(ObservableState scriptState, ObservableMap valueMap) {
        this(1, null, null, scriptState, valueMap, null, null);
    }

    public RunPanelAction(ObservableList outputLines, Context context) {
        this(2, null, null, null, null, outputLines, context);
    }

    public RunPanelAction(ObservableList outputLines, ObservableState statusState) {
        this(3, null, statusState, null, null, outputLines, null);
    }

    private RunPanelAction(int kind, MutableValue jobState, MutableValue statusState, ObservableState scriptState,
            ObservableMap valueMap, ObservableList outputLines, Context context) {
        this.kind = kind;
        this.jobState = jobState;
        this.statusState = statusState;
        this.scriptState = scriptState;
        this.valueMap = valueMap;
        this.outputLines = outputLines;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            ScriptInfo script = (ScriptInfo) scriptState.getValue();
            if (script != null) {
                for (Object param : script.params) {
                    valueMap.put(((ScriptParam) param).key, ((ScriptParam) param).defaultValue);
                }
            }
        } else if (kind == 2) {
            ParamAction.copy(context, "Output", android.text.TextUtils.join("\n", outputLines));
        } else if (kind == 3) {
            outputLines.clear();
            statusState.setValue(RunPhase.READY);
        } else {
            Job job = (Job) this.jobState.getValue();
            if (job != null) {
                job.cancel(null);
            }
            this.statusState.setValue(RunPhase.CANCELLED);
        }
        return Unit.INSTANCE;
    }
}
