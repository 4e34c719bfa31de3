// Adapter: Compose's MutableDoubleState under the name the code uses, handing on to a real snapshot state.
package unnamed;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.SnapshotDoubleStateKt;

public final class CoordinateState {
    private final MutableDoubleState state;

    public CoordinateState(double initial) {
        state = SnapshotDoubleStateKt.mutableDoubleStateOf(initial);
    }

    public double getDoubleValue() {
        return state.getDoubleValue();
    }

    public void setDoubleValue(double value) {
        state.setDoubleValue(value);
    }
}
