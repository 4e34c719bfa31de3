package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        String name = StringUtils.trim((String) this.nameState.getValue()).toString();
        this.exportLauncher.launch((StringUtils.isBlank(name) ? "script" : name) + ".sh");
        return Unit.INSTANCE;
    }
}
