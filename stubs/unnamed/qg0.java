// Stand-in for LifecycleStartEffect's restart lambda: composes MiscUtilsKt.LifecycleBinding again with the arguments it was called with.
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class qg0 implements Function2 {
    private final Boolean key1;
    private final Object key2;
    private final LifecycleOwner lifecycleOwner;
    private final Function1 onEvent;
    private final int changed;

    public qg0(Boolean key1, Object key2, LifecycleOwner lifecycleOwner, Function1 onEvent, int changed, int kind) {
        this.key1 = key1;
        this.key2 = key2;
        this.lifecycleOwner = lifecycleOwner;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MiscUtilsKt.LifecycleBinding(key1, key2, lifecycleOwner, onEvent, (sl1) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
