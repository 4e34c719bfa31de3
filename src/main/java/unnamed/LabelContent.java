package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button's label (kind 9: a SELECT parameter's option and the run panel's labelled buttons, RunPanelContent). */
final class LabelContent implements Function3 {
    private final String text;

    LabelContent(String text, int kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ViewNodes.text((Composer) composer, text, Modifier.EMPTY);
        return Unit.INSTANCE;
    }
}
