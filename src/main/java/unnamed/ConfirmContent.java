package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The confirm button of the confirm dialog (kind 0): it closes the dialog, clearing the request
 * (firstState) and the item it was about (secondState).
 */
public final class ConfirmContent implements Function2 {
    public final int kind;
    public final AppContainer container;
    public final CoroutineScope scope;
    public final MutableValueState firstState;
    public final MutableValueState secondState;

    public ConfirmContent(int kind, AppContainer container, CoroutineScope scope, MutableValueState firstState,
            MutableValueState secondState) {
        this.kind = kind;
        this.container = container;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Function0 confirm = () -> {
            firstState.setValue(null);
            secondState.setValue(null);
            return Unit.INSTANCE;
        };
        AppIdMatcher.h("Confirm", confirm, null, true, 0.0F, 0.0F, 0.0F, null, null, null, (Composer) composer, 0, 2040);
        return Unit.INSTANCE;
    }
}
