/*
 * Returns a size from a ScrollableMeasurePolicy's state, as a Float, on each call: index 0 reads
 * state.value, and any other index reads state.maxValue. The value is read at each call, not at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeProvider implements Function0 {
    public final ScrollableMeasurePolicy policy;
    public final int index;

    public SizeProvider(ScrollableMeasurePolicy scrollableMeasurePolicy, int i) {
        this.index = i;
        this.policy = scrollableMeasurePolicy;
    }

    @Override
    public final Object invoke() {
        int size;
        int i = this.index;
        ScrollableMeasurePolicy scrollableMeasurePolicy = this.policy;
        switch (i) {
            case 0:
                size = scrollableMeasurePolicy.state.value.intValue();
                break;
            default:
                size = scrollableMeasurePolicy.state.maxValue.intValue();
                break;
        }
        return Float.valueOf((float) size);
    }
}
