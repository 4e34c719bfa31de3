// Adapter: Compose's MutableState under the name the code uses, handing on to a real snapshot state so reads and writes are observed.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class MutableValue implements ReadOnlyState {
    private final MutableState<Object> state;

    public MutableValue(Object initial) {
        state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
