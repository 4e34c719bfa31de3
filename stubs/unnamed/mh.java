// Stand-in for the lifecycle effect's restart lambda: composes MiscUtilsKt.DisposableLifecycleEffect again with the arguments it was called with.
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class mh implements Function2 {
    private final LifecycleOwner lifecycleOwner;
    private final bd2 lifecycleHolder;
    private final Function1 onEvent;
    private final int changed;

    public mh(LifecycleOwner lifecycleOwner, bd2 lifecycleHolder, Function1 onEvent, int changed, int kind) {
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleHolder = lifecycleHolder;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MiscUtilsKt.DisposableLifecycleEffect(lifecycleOwner, lifecycleHolder, onEvent, (sl1) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
