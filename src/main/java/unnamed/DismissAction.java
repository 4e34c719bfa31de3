package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Cancel of the name editor: closes it and forgets what was being renamed. */
public final class DismissAction implements Function0 {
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
