// Stand-in for activity-compose's rememberLauncherForActivityResult and BackHandler under the name the code uses: both work on the ComponentActivity the composition runs in.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThemeIcons {
    private ThemeIcons() {
    }

    /** A launcher registered once on the activity's result registry; results go to onResult. */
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
}
