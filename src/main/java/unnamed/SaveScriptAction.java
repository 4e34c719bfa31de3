package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * The script editor's Save and Duplicate buttons, in the editor's coroutine scope. Save (built with
 * the context) stores the script through ScriptPersistence's saveScript, which also reconciles its
 * schedule. Duplicate (built with the onSave callback) stores a copy through copyScript, which hands
 * the scope and the copy's id to that callback.
 */
public final class SaveScriptAction implements Function0 {
    private final boolean duplicate;
    public final CoroutineScope coroutineScope;
    public final MutableValue nameState;
    public final Context context;
    public final Function2 onSave;
    public final Function0 onAction;
    public final MutableValue loadedState;
    public final String scope;
    public final nc4 params;
    public final MutableValue descriptionState;
    public final MutableValue bodyState;
    public final MutableValue timeoutState;
    public final MutableValue modeState;
    public final MutableValue uiState;
    public final MutableValue autoRunState;
    public final MutableValue intervalState;
    public final MutableValue notifyState;
    public final ScriptRepository repository;

    public SaveScriptAction(CoroutineScope coroutineScope, MutableValue nameState, Context context, Function0 onAction,
            MutableValue loadedState, String scope, nc4 params, MutableValue descriptionState, MutableValue bodyState,
            MutableValue timeoutState, MutableValue modeState, MutableValue uiState, MutableValue autoRunState,
            MutableValue intervalState, MutableValue notifyState, ScriptRepository repository) {
        this(false, coroutineScope, nameState, context, null, onAction, loadedState, scope, params, descriptionState, bodyState,
                timeoutState, modeState, uiState, autoRunState, intervalState, notifyState, repository);
    }

    public SaveScriptAction(CoroutineScope coroutineScope, MutableValue nameState, Function2 onSave, String scope, Function0 onAction,
            nc4 params, MutableValue descriptionState, MutableValue bodyState, MutableValue timeoutState,
            MutableValue modeState, MutableValue uiState, MutableValue autoRunState, MutableValue intervalState,
            MutableValue notifyState, MutableValue loadedState, ScriptRepository repository) {
        this(true, coroutineScope, nameState, null, onSave, onAction, loadedState, scope, params, descriptionState, bodyState,
                timeoutState, modeState, uiState, autoRunState, intervalState, notifyState, repository);
    }

    private SaveScriptAction(boolean duplicate, CoroutineScope coroutineScope, MutableValue nameState, Context context,
            Function2 onSave, Function0 onAction, MutableValue loadedState, String scope, nc4 params, MutableValue descriptionState,
            MutableValue bodyState, MutableValue timeoutState, MutableValue modeState, MutableValue uiState,
            MutableValue autoRunState, MutableValue intervalState, MutableValue notifyState, ScriptRepository repository) {
        this.duplicate = duplicate;
        this.coroutineScope = coroutineScope;
        this.nameState = nameState;
        this.context = context;
        this.onSave = onSave;
        this.onAction = onAction;
        this.loadedState = loadedState;
        this.scope = scope;
        this.params = params;
        this.descriptionState = descriptionState;
        this.bodyState = bodyState;
        this.timeoutState = timeoutState;
        this.modeState = modeState;
        this.uiState = uiState;
        this.autoRunState = autoRunState;
        this.intervalState = intervalState;
        this.notifyState = notifyState;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        Function0 done = () -> this.onAction.invoke();
        Function2 block = this.duplicate
                ? (scope0, continuation) -> ScriptPersistenceKt.copyScript(this.scope, this.onSave, done, (ItemList) this.params,
                        this.nameState, this.descriptionState, this.bodyState, this.timeoutState, this.modeState, this.uiState,
                        this.autoRunState, this.intervalState, this.notifyState, this.loadedState, this.repository,
                        (kotlin.coroutines.Continuation) continuation)
                : (scope0, continuation) -> ScriptPersistenceKt.saveScript(this.context, done, this.loadedState, this.scope,
                        (ItemList) this.params, this.nameState, this.descriptionState, this.bodyState, this.timeoutState,
                        this.modeState, this.uiState, this.autoRunState, this.intervalState, this.notifyState, this.repository,
                        (kotlin.coroutines.Continuation) continuation);
        ContextBuilders.launch(this.coroutineScope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
