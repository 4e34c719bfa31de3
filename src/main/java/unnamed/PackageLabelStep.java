package unnamed;

import android.content.pm.ActivityInfo;

import kotlin.jvm.functions.Function1;

/** Launcher-list predicates, selected by kind. 4: the activity belongs to another app than this one. */
public final class PackageLabelStep implements Function1 {
    public final int kind;
    public final ItemState state;

    public PackageLabelStep(int kind, ItemState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 4) {
            return !((ActivityInfo) value).packageName.equals(state.context.getPackageName());
        }
        throw new IllegalArgumentException("PackageLabelStep kind " + kind);
    }
}
