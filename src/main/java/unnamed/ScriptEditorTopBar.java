package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * The script editor's top bar: its title and a back button that asks the discard prompt first
 * when there are unsaved changes, else closes the editor.
 */
public final class ScriptEditorTopBar implements Function2 {
    private final boolean isNewScript;
    private final Function0 onClose;
    private final ReadOnlyState hasChanges;
    private final MutableValue showDiscardPrompt;

    public ScriptEditorTopBar(boolean isNewScript, Function0 onClose, ReadOnlyState hasChanges,
            MutableValue showDiscardPrompt) {
        this.isNewScript = isNewScript;
        this.onClose = onClose;
        this.hasChanges = hasChanges;
        this.showDiscardPrompt = showDiscardPrompt;
    }

    @Override
    public Object invoke(Object composer0, Object changed) {
        Composer composer = (Composer) composer0;
        ViewNodes.topBar(composer, null, (Function2) (c, f) -> {
            ViewNodes.text(composer, isNewScript ? "New script" : "Edit script", Modifier.EMPTY);
            return kotlin.Unit.INSTANCE;
        }, (Function2) (c, f) -> {
            ViewNodes.button(composer, () -> {
                if ((Boolean) hasChanges.getValue()) {
                    showDiscardPrompt.setValue(Boolean.TRUE);
                } else {
                    onClose.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }, Modifier.EMPTY, true, (kotlin.jvm.functions.Function3) (s, c2, f2) -> {
                ViewNodes.text(composer, "Back", Modifier.EMPTY);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }, null);
        return kotlin.Unit.INSTANCE;
    }
}
