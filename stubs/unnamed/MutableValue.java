// Adapter: Compose's MutableState under the name the code uses, handing on to a real snapshot state so reads and writes are observed.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public class MutableValue<T> implements MutableState<T>, ReadOnlyState<T>, MutableValueState<T>, ObservedState<T> {
    private final MutableState<Object> state;

    public MutableValue(Object initial) {
        state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public T getValue() {
        return (T) state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public T component1() {
        return (T) state.component1();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return (Function1<T, kotlin.Unit>) (Function1<?, kotlin.Unit>) state.component2();
    }
}
