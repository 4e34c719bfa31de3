/*
 * Yields a value from its ec owner according to kind. Kind 0 returns owner.g's value when it is
 * non-null and otherwise derives one from owner.e and owner.b; any other kind returns owner.a().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueLookupThunk implements Function0 {
    public final int kind;
    public final ec owner;

    public ValueLookupThunk(ec valueOwner, int i) {
        this.kind = i;
        owner = valueOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object value = owner.g.getValue();
                if (value == null) {
                    ec loopExecutor = owner;
                    float current = loopExecutor.e.h();
                    w53 state = loopExecutor.b;
                    // Falls back to the state value when current is NaN, when the mapped position
                    // is NaN or equals current, or when a().a(current) returns null. For example,
                    // current 3 with position 3 yields the state value.
                    if (!Float.isNaN(current)) {
                        float position = loopExecutor.a().c(state.getValue());
                        if (!Float.isNaN(position) && current != position) {
                            value = loopExecutor.a().a(current);
                            if (value == null) {
                                value = state.getValue();
                            }
                        } else {
                            value = state.getValue();
                        }
                    } else {
                        value = state.getValue();
                    }
                }
                return value;
            default:
                return owner.a();
        }
    }
}
