package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * The script editor's export button: opens the document creator with the script's trimmed name
 * (or "script" while it has none) as a .sh file name; the chosen document receives the body.
 */
public final class ToggleRowAction implements Function0 {
    public final LazyRef exportLauncher;
    public final MutableValue nameState;

    public ToggleRowAction(LazyRef exportLauncher, MutableValue nameState) {
        this.exportLauncher = exportLauncher;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        String name = StringsKt.trim((String) this.nameState.getValue()).toString();
        this.exportLauncher.launch((StringsKt.isBlank(name) ? "script" : name) + ".sh");
        return Unit.INSTANCE;
    }
}
