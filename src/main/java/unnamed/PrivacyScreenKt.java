package unnamed;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ralnetix.privacykit.PrivacyKitApplication;
import com.ralnetix.privacykit.data.db.ProfileEntity;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;

/**
 * Holds the randomize screen composable and a lazily built icon cache.
 */
public abstract class PrivacyScreenKt {
    public static IconVector visibilityOffIcon;
    public static IconVector fallbackIcon;

    /**
     * Builds a RandomizeController keyed to appId and renders the scaffold once the app state is
     * non-null. It always registers a restart lambda before returning.
     */
    public static final void RandomizeScreen(long appId, Function0 onNavigate, sl1 composer2, int i) {
        onNavigate.getClass();
        composer2.d0(1397975189);
        // Change flags: 4/2 for appId, 32/16 for the callback.
        int changed = i | (composer2.f(appId) ? 4 : 2) | (composer2.i(onNavigate) ? 32 : 16);
        // The body runs unless bit 1 is clear and both arguments are reported unchanged (bits 2
        // and 16 set, so 18). In that case the composer may skip it.
        if (composer2.T(changed & 1, (changed & 19) != 18)) {
            Context applicationContext = ((Context) composer2.k(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
            applicationContext.getClass();
            // The cast throws ClassCastException if the application is not a
            // PrivacyKitApplication.
            PrivacyKitApplication privacyKitApplication = (PrivacyKitApplication) applicationContext;
            yr0 key = t33.c(composer2, -870599114);
            // Bits 14 hold the appId flags. A value of 4 means the caller reported appId as
            // changed.
            boolean appIdChanged = (changed & 14) == 4;
            boolean invalid = composer2.i(privacyKitApplication) | appIdChanged;
            Object initializer = composer2.Q();
            t60 empty = Composer.EMPTY;
            // The factory is rebuilt whenever the app instance or appId changes, so it never keeps
            // a stale appId.
            if (invalid || initializer == empty) {
                initializer = new ViewModelFactoryLambda(appId, privacyKitApplication, 10);
                composer2.l0(initializer);
            }
            my1 viewModel = t33.e(RandomizeController.class, key, (Function1) initializer, composer2, false);
            ViewModelStoreOwner viewModelStoreOwner = ig2.a(composer2);
            if (viewModelStoreOwner != null) {
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                Object viewModel2 = o05.b(Reflection.getOrCreateKotlinClass(RandomizeController.class), viewModelStoreOwner, null, viewModel, creationExtras, composer2);
                RandomizeController randomizeController = (RandomizeController) viewModel2;
                ProfileEntity app = (ProfileEntity) ll2.s(randomizeController.stateFlow, composer2).getValue();
                if (app == null) {
                    // Nothing to show yet; recompose later with the same arguments.
                    er3 scope = composer2.u();
                    if (scope != null) {
                        scope.d = new SuspendDispatcher(appId, onNavigate, i, 7);
                    }
                    return;
                }
                // These three remembered slots are read in a fixed order: scope, expanded flag,
                // error message. Reordering them would make each read another slot's value.
                Object rememberedValue = composer2.Q();
                if (rememberedValue == empty) {
                    rememberedValue = iq3.B(composer2);
                    composer2.l0(rememberedValue);
                }
                CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
                Object rememberedValue2 = composer2.Q();
                if (rememberedValue2 == empty) {
                    // The expanded flag starts false.
                    rememberedValue2 = ll2.Y(Boolean.FALSE);
                    composer2.l0(rememberedValue2);
                }
                MutableState expanded$delegate = (MutableState) rememberedValue2;
                Object rememberedValue3 = composer2.Q();
                if (rememberedValue3 == empty) {
                    // A null error message means no error is shown.
                    rememberedValue3 = ll2.Y(null);
                    composer2.l0(rememberedValue3);
                }
                MutableState errorMessage$delegate = (MutableState) rememberedValue3;
                ConfigSnapshot config = privacyKitApplication.getContainer().config;
                gb1.i(null, ce.G(-1459379111, new CallbackContentLambda(onNavigate, 10, (byte) 0), composer2), null, null, 0, null, 0, null, null, 0L, null,
                        ce.G(-1884468403, new ScaffoldContent(coroutineScope, config, app, expanded$delegate, errorMessage$delegate, 0), composer2), composer2, 48, 2045);
            } else {
                // Without a store owner the controller cannot be obtained, so nothing is rendered.
                jv.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
        } else {
            composer2.W();
        }
        // The restart lambda receives the caller's original i, so recomposition replays with the
        // same flags. Variant 8 is used here and 7 on the early return.
        er3 endScope = composer2.u();
        if (endScope != null) {
            endScope.d = new SuspendDispatcher(appId, onNavigate, i, 8);
        }
    }

    /**
     * Builds the icon on first use and caches it. There is no locking, so concurrent first calls
     * may each build one, and the last write stays.
     */
    public static final IconVector getVisibilityOffIcon() {
        IconVector imageVector = visibilityOffIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Both the default size and the viewport are 24 by 24.
        yw1 imageVectorBuilder = new yw1("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = ux4.a;
        ad4 fill = new ad4(ld0.b);
        bp1 pathBuilder = t33.d(12.0f, 7.0f);
        pathBuilder.i(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
        pathBuilder.i(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);
        pathBuilder.m(2.92f, 2.92f);
        pathBuilder.i(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);
        pathBuilder.i(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
        pathBuilder.i(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);
        pathBuilder.m(2.16f, 2.16f);
        pathBuilder.h(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f);
        pathBuilder.g();
        pathBuilder.n(2.0f, 4.27f);
        pathBuilder.m(2.28f, 2.28f);
        pathBuilder.m(0.46f, 0.46f);
        pathBuilder.h(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f);
        pathBuilder.i(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
        pathBuilder.i(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);
        pathBuilder.m(0.42f, 0.42f);
        pathBuilder.l(19.73f, 22.0f);
        pathBuilder.l(21.0f, 20.73f);
        pathBuilder.l(3.27f, 3.0f);
        pathBuilder.l(2.0f, 4.27f);
        pathBuilder.g();
        pathBuilder.n(7.53f, 9.8f);
        pathBuilder.m(1.55f, 1.55f);
        pathBuilder.i(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
        pathBuilder.i(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder.i(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
        pathBuilder.m(1.55f, 1.55f);
        pathBuilder.i(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f);
        pathBuilder.i(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
        pathBuilder.i(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);
        pathBuilder.g();
        pathBuilder.n(11.84f, 9.02f);
        pathBuilder.m(3.15f, 3.15f);
        pathBuilder.m(0.02f, -0.16f);
        pathBuilder.i(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.m(-0.17f, 0.01f);
        pathBuilder.g();
        yw1.a(imageVectorBuilder, pathBuilder.a, 0, fill, 1.0f, null, 1.0f, 1.0f, 2, 1.0f);
        IconVector build$ui_release = imageVectorBuilder.b();
        visibilityOffIcon = build$ui_release;
        return build$ui_release;
    }
}
