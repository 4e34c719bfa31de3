package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThemeIcons {
    public static final IconVector isolatedPlayServices = IconVector.named("Filled.Security");

    public static final IconVector keepPlayServices = IconVector.named("Filled.AccountCircle");

    public static final IconVector microG = IconVector.named("Filled.Shield");

    public static final IconVector isolatePlayStore = IconVector.named("Filled.Shop");

    public static final IconVector breakPlayServices = IconVector.named("Filled.Block");

    private ThemeIcons() {
    }

    /** A row of seven actions, each a button that runs its callback, in the order given. */
    public static void actionRow(Function0 first, Function0 second, Function0 third, Function0 fourth,
                                 Function0 fifth, Function0 sixth, Function0 seventh, Composer composer, int changed) {
        Function0[] actions = {first, second, third, fourth, fifth, sixth, seventh};
        ViewNodes.row(composer, Modifier.EMPTY.fill(true, false), (Function3) (row, c, f) -> {
            for (Function0 action : actions) {
                ViewNodes.button(composer, action, Modifier.EMPTY.weight(1.0F), true, (Function3) (label, c2, f2) -> Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * A launcher registered once on the activity's result registry, until it leaves the
     * composition; results go to onResult.
     */
    @SuppressWarnings("unchecked")
    public static LazyRef rememberLazyRef(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        Object launcher = composer.rememberedValue();
        if (launcher == Composer.EMPTY) {
            launcher = new LazyRef(activity(composer).getActivityResultRegistry()
                    .register("pk_result_" + UUID.randomUUID(), contract, onResult::invoke));
            composer.updateRememberedValue(launcher);
        }
        return (LazyRef) launcher;
    }

    /** While enabled, going back calls onBack instead of leaving the screen. */
    public static void showWhen(boolean enabled, Function0 onBack, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new BackCallback();
            activity(composer).getOnBackPressedDispatcher().addCallback((BackCallback) remembered);
            composer.updateRememberedValue(remembered);
        }
        BackCallback callback = (BackCallback) remembered;
        callback.onBack = onBack;
        callback.setEnabled(enabled);
    }

    private static ComponentActivity activity(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (!(context instanceof ComponentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (ComponentActivity) context;
    }

    /** Registered while its position stays in the composition. */
    private static final class BackCallback extends OnBackPressedCallback implements RememberObserver {
        Function0 onBack;

        BackCallback() {
            super(false);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            remove();
        }

        @Override
        public void onAbandoned() {
            remove();
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }
    }

    /** Compose's path parser's nextFloat: the float from start (before end) in text, packed with the index after it. */
    public static long nextFloat(int start, int end, String text) {
        return androidx.compose.ui.graphics.vector.FastFloatParserKt.nextFloat(text, start, end);
    }
}
