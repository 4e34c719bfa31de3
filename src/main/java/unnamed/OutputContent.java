package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The run panel's plain output (kind 26, RunPanelContent): each output line as a line of text. */
final class OutputContent implements Function2 {
    private final ObservableList outputLines;

    OutputContent(int kind, ListScrollState scroll, ObservableList outputLines) {
        this.outputLines = outputLines;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ViewNodes.column(c, Modifier.EMPTY.fill(true, false).padding(16, 0, 16, 0), (column, c2, f2) -> {
            for (Object line : outputLines) {
                ViewNodes.text(c, String.valueOf(line), Modifier.EMPTY);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
