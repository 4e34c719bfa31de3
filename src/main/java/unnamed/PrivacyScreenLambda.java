package unnamed;

import kotlin.jvm.functions.Function3;

/** Kind 17: the import button's label, telling while the busy state holds true that the import runs. */
public final class PrivacyScreenLambda implements Function3 {
    public final int kind;
    public final MutableState busyState;

    public PrivacyScreenLambda(int kind, MutableState busyState) {
        this.kind = kind;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind != 17) {
            throw new IllegalStateException("PrivacyScreenLambda kind " + this.kind);
        }
        boolean busy = ((Boolean) this.busyState.getValue()).booleanValue();
        ViewNodes.text((Composer) composer, busy ? "Importing…" : "Import", Modifier.EMPTY);
        return kotlin.Unit.INSTANCE;
    }
}
