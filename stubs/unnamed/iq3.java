// Stand-in for Compose's effects under the name the code uses: LaunchedEffect, DisposableEffect and the remembered coroutine scope.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class iq3 {
    private iq3() {
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void i(Object key1, Object key2, Function2 block, sl1 composer) {
        ComposeEffects.launchedEffectBlock(composer, new Object[] {key1, key2}, block);
    }

    /** DisposableEffect(key, effect) */
    public static void e(Object key, Function1 effect, sl1 composer) {
        disposableEffect(composer, new Object[] {key}, effect);
    }

    /** DisposableEffect(key1, key2, effect) */
    public static void f(Object key1, Object key2, Function1 effect, sl1 composer) {
        disposableEffect(composer, new Object[] {key1, key2}, effect);
    }

    /** The scope rememberCoroutineScope remembers: it lives as long as its position in the composition. */
    public static CoroutineScope B(sl1 composer) {
        return ComposeEffects.compositionScope(composer);
    }

    private static void disposableEffect(Composer composer, Object[] keys, Function1 effect) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object current = composer.rememberedValue();
        if (changed || current == Composer.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectRun(effect));
        }
    }

    /** Runs the effect once remembered, and what it returned once forgotten. */
    private static final class DisposableEffectRun implements RememberObserver {
        private final Function1 effect;
        private DisposableEffectResult result;

        DisposableEffectRun(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
            }
            result = null;
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** LaunchedEffect(key, block) */
    public static void h(Function2 block, sl1 composer, Object key) {
        ComposeEffects.launchedEffectBlock(composer, new Object[] {key}, block);
    }
}
