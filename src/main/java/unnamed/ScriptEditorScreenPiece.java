package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * A piece of ScriptEditorScreen (ScriptEditorScreen.java, out of the build, holds its body): the
 * constructor ShellScriptEditor.ShowEditor calls, with the states the editor's fields edit. Its
 * body, the scaffold's content (fields, parameters, schedule, Save), is not in the build yet, so
 * composing it throws IllegalStateException.
 */
final class ScriptEditorScreen implements kotlin.jvm.functions.Function3 {
    public final ItemList params;
    public final CoroutineScope scope;
    public final String scriptScope;
    public final ScriptRepository repository;
    public final Context context;
    public final ActionCallback onAction;
    public final boolean isNewScript;
    public final SuspendFunction2 onSave;
    public final MutableValue nameState;
    public final MutableValue descriptionState;
    public final MutableValue modeState;
    public final MutableValue uiState;
    public final MutableValue bodyState;
    public final LazyRef importLauncher;
    public final LazyRef exportLauncher;
    public final MutableValue timeoutState;
    public final MutableValue scheduleOnState;
    public final MutableValue intervalState;
    public final MutableValue notifyState;
    public final MutableValue loadedState;

    public ScriptEditorScreen(ItemList params, CoroutineScope scope, String scriptScope, ScriptRepository repository,
            Context context, ActionCallback onAction, boolean isNewScript, SuspendFunction2 onSave,
            MutableValue nameState, MutableValue descriptionState, MutableValue modeState, MutableValue uiState,
            MutableValue bodyState, LazyRef importLauncher, LazyRef exportLauncher, MutableValue timeoutState,
            MutableValue scheduleOnState, MutableValue intervalState, MutableValue notifyState,
            MutableValue loadedState) {
        this.params = params;
        this.scope = scope;
        this.scriptScope = scriptScope;
        this.repository = repository;
        this.context = context;
        this.onAction = onAction;
        this.isNewScript = isNewScript;
        this.onSave = onSave;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.modeState = modeState;
        this.uiState = uiState;
        this.bodyState = bodyState;
        this.importLauncher = importLauncher;
        this.exportLauncher = exportLauncher;
        this.timeoutState = timeoutState;
        this.scheduleOnState = scheduleOnState;
        this.intervalState = intervalState;
        this.notifyState = notifyState;
        this.loadedState = loadedState;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        throw new IllegalStateException("ScriptEditorScreen's body is not in the build");
    }
}
