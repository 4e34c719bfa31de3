// Stand-in for LifecycleStartEffect's DisposableEffect body: runs onEvent on each ON_START and what it returned (a Function0) on ON_STOP and on disposal.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class gu implements Function1 {
    private final LifecycleOwner lifecycleOwner;
    private final bd2 scope;
    private final Function1 onStart;

    public gu(LifecycleOwner lifecycleOwner, bd2 scope, Function1 onStart, int kind) {
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.onStart = onStart;
    }

    @Override
    public Object invoke(Object effectScope) {
        Object[] stop = new Object[1];
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                stop[0] = onStart.invoke(scope);
            } else if (event == Lifecycle.Event.ON_STOP && stop[0] instanceof Function0) {
                ((Function0) stop[0]).invoke();
                stop[0] = null;
            }
        };
        lifecycleOwner.getLifecycle().addObserver(observer);
        return (DisposableEffectResult) () -> {
            lifecycleOwner.getLifecycle().removeObserver(observer);
            if (stop[0] instanceof Function0) {
                ((Function0) stop[0]).invoke();
            }
        };
    }
}
