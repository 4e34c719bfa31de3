package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The run panel's button contents (RunPanelContent): the Inputs header's reset, Stop and the
 * run-again button as labels, and the icons of the copy, paste, copy-output and clear-output
 * buttons. The words are ours: the first commit names these contents only.
 */
final class RunPanelLambdas {
    static final ComposableLambda3 INPUTS_BUTTON_CONTENT = label("Reset");
    static final ComposableLambda3 STOP_BUTTON_CONTENT = label("Stop");
    static final ComposableLambda3 RESTART_BUTTON_CONTENT = label("Run again");
    static final ComposableLambda3 COPY_BUTTON_ICON = icon("Filled.ContentCopy", "Copy");
    static final ComposableLambda3 TEXT_FIELD_BUTTON_ICON = icon("Filled.ContentPaste", "Paste");
    static final ComposableLambda3 OUTPUT_CONTEXT_BUTTON_ICON = icon("Filled.ContentCopy", "Copy output");
    static final ComposableLambda3 OUTPUT_STATUS_BUTTON_ICON = icon("Filled.Clear", "Clear output");

    private RunPanelLambdas() {
    }

    private static ComposableLambda3 label(String text) {
        return new ComposableLambda3(0, false, new LabelContent(text, 9));
    }

    private static ComposableLambda3 icon(String name, String description) {
        return new ComposableLambda3(0, false, (Function2) (composer, changed) -> {
            ViewNodes.icon((Composer) composer, IconVector.named(name), description, Modifier.EMPTY);
            return Unit.INSTANCE;
        });
    }
}
