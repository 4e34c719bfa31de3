package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field of a parameter row: replaces the row at its position by a copy with the field
 * changed (field 0 the key, 1 the label, 2 the default value, 3 the options).
 */
public final class FieldChangeAction implements Function1 {
    public final nc4 params;
    public final int index;
    public final ListItem param;
    public final int field;

    public FieldChangeAction(nc4 params, int index, ListItem param, int field) {
        this.params = params;
        this.index = index;
        this.param = param;
        this.field = field;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        ListItem p = this.param;
        switch (this.field) {
            case 0:
                this.params.set(this.index, new ListItem(text, p.label, p.defaultValue, p.multiline, p.paramsCsv, p.type));
                break;
            case 1:
                this.params.set(this.index, new ListItem(p.name, text, p.defaultValue, p.multiline, p.paramsCsv, p.type));
                break;
            case 2:
                this.params.set(this.index, new ListItem(p.name, p.label, text, p.multiline, p.paramsCsv, p.type));
                break;
            default:
                this.params.set(this.index, new ListItem(p.name, p.label, p.defaultValue, p.multiline, text, p.type));
                break;
        }
        return Unit.INSTANCE;
    }
}
