package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/**
 * A one-value callback of the Copy screen (kind 5), made with the screen's coroutine scope, the
 * navigation and the context. The screen names no destination for it, so calling it throws.
 */
public final class ScopedContextLambda implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final AppNavigation navigation;
    public final Context context;

    public ScopedContextLambda(int kind, CoroutineScope scope, AppNavigation navigation, Context context) {
        this.kind = kind;
        this.scope = scope;
        this.navigation = navigation;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        throw new IllegalStateException("ScopedContextLambda kind " + this.kind + ": its screen names no destination");
    }
}
