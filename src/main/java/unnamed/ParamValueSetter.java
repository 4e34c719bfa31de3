package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps what a run-panel input is set to (RunPanelContent) as the parameter's value: the typed text
 * of a text field (kind 0) or a NUMBER field (kind 2), "true" or "false" from a SWITCH (kind 1).
 */
final class ParamValueSetter implements Function1 {
    private final ObservableMap valueMap;
    private final ScriptParam param;

    ParamValueSetter(ObservableMap valueMap, ScriptParam param, int kind) {
        this.valueMap = valueMap;
        this.param = param;
    }

    @Override
    public Object invoke(Object value) {
        valueMap.put(param.key, String.valueOf(value));
        return Unit.INSTANCE;
    }
}
