package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 5: one parameter row of the script editor as text, every field of it, so that two joined
 * lists (ShellScriptEditor.joinEntries) are equal only when the rows are.
 */
public final class EntryFormatter implements Function1 {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 5) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        ListItem item = (ListItem) obj;
        return item.name + "\u0002" + item.label + "\u0002" + item.defaultValue + "\u0002" + item.multiline + "\u0002"
                + item.paramsCsv + "\u0002" + item.type;
    }
}
