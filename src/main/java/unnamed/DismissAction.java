package unnamed;

import kotlin.Unit;

/** Cancel of the name editor: closes it and forgets what was being renamed. */
public final class DismissAction implements NullaryFunction {
    public final MutableValueState openState;
    public final MutableValueState selectionState;
    public final MutableValueState editingState;

    public DismissAction(MutableValueState openState, MutableValueState selectionState, MutableValueState editingState) {
        this.openState = openState;
        this.selectionState = selectionState;
        this.editingState = editingState;
    }

    @Override
    public Object invoke() {
        openState.setValue(false);
        selectionState.setValue(null);
        editingState.setValue(null);
        return Unit.INSTANCE;
    }
}
