package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The script editor's field and switch callbacks: each writes what was typed or toggled into its
 * state (kind 8 name, 9 timeout, 10 description, 11 run automatically, 12 interval, 13 notify on
 * complete, 15 HTML body, 16 script body). Kind 14, the HTML UI mode switch, stores HTML when on
 * and SHELL when off.
 */
public final class StateWriter implements Function1 {
    public final int kind;
    public final MutableValue state;

    public StateWriter(int kind, MutableValue state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 14) {
            this.state.setValue(((Boolean) value).booleanValue() ? OutputFormat.HTML : OutputFormat.SHELL);
        } else {
            this.state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
