package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Composes ShellScriptEditor.ShowEditor again with the same arguments (its restart scope's body). */
public final class ScriptEditorUpdate implements Function2 {
    private final String scope;
    private final String mode;
    private final Function0 onClose;
    private final Function0 onAction;
    private final Function2 onSave;
    private final int changed;

    public ScriptEditorUpdate(String scope, String mode, Function0 onClose, Function0 onAction,
            Function2 onSave, int changed) {
        this.scope = scope;
        this.mode = mode;
        this.onClose = onClose;
        this.onAction = onAction;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ShellScriptEditor.ShowEditor(scope, mode, onClose, onAction, onSave, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
