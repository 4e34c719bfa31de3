/*
 * Renders one of several settings-screen pieces as a Kotlin three-argument function. The
 * constructor fixes an index and a navigation callback. Each invoke call casts its second argument
 * to the composer sl1 and its third to an int flag word, while the first argument is never read.
 * The index picks the case: most cases wrap a stored content lambda in SettingsRowButton.show with
 * onNavigate as the click action, case 9 builds an ExpandableCard, and case 10 emits a row node by
 * hand. Every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas for the settings screens; {@code index} selects which one is rendered.
 */
public final class ScreenContentFactory implements Function3 {

    /**
     * Fixed at construction; only 0 and 7 through 12 produce output, and any other value falls
     * through to the final return without touching the composer.
     */
    public final int index;
    /**
     * Cases 10 and 12 check it for null and then omit the button; cases 0, 7, 8, 9 and 11 pass it
     * on unchecked.
     */
    public final Function0 onNavigate;

    public ScreenContentFactory(int index, Function0 onNavigate) {
        this.index = index;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                sl1 composer = (sl1) obj2;
                int i = ((Integer) obj3).intValue();
                // The flag word decides between rendering and calling W instead. For i = 16, i & 1
                // is 0 and i & 17 is 16, so the second argument is false; for i = 17 both parts
                // are set. The same test opens every case.
                if (!composer.T(i & 1, (i & 17) != 16)) {
                    composer.W();
                } else {
                    SettingsRowButton.show(this.onNavigate, null, false, false, 0L, 0.0F, 0.0F, 0.0F, NetworkSettingsReader.contentLambda, composer, 100663296, 254);
                }
                return Unit.INSTANCE;
            case 7:
                sl1 composer8 = (sl1) obj2;
                int i8 = ((Integer) obj3).intValue();
                if (!composer8.T(i8 & 1, (i8 & 17) != 16)) {
                    composer8.W();
                } else {
                    SettingsRowButton.show(this.onNavigate, null, false, false, 0L, 0.0F, 0.0F, 0.0F, AppHelpers.flowCacheC, composer8, 100663296, 254);
                }
                return Unit.INSTANCE;
            case 8:
                sl1 composer9 = (sl1) obj2;
                int i9 = ((Integer) obj3).intValue();
                if (!composer9.T(i9 & 1, (i9 & 17) != 16)) {
                    composer9.W();
                } else {
                    SettingsRowButton.show(this.onNavigate, null, false, false, 0L, 0.0F, 0.0F, 0.0F, AppHelpers.flowCacheE, composer9, 100663296, 254);
                }
                return Unit.INSTANCE;
            case 9:
                sl1 composer10 = (sl1) obj2;
                int i10 = ((Integer) obj3).intValue();
                if (!composer10.T(i10 & 1, (i10 & 17) != 16)) {
                    composer10.W();
                } else {
                    SimulationUiKt.ExpandableCard(null, "Prove it works", null, "Live verification from inside the app: what it actually reads for model, fingerprint, Android version and Android ID vs. this profile.", null, null, null, null, null, this.onNavigate, null, false, composer10, 3120, 0, 32245);
                }
                return Unit.INSTANCE;
            case 10:
                sl1 composer11 = (sl1) obj2;
                int i11 = ((Integer) obj3).intValue();
                if (!composer11.T(i11 & 1, (i11 & 17) != 16)) {
                    composer11.W();
                } else {
                    // Row layout node: optional action button followed by a trailing icon.
                    lx3 measurePolicy = kx3.a(pv.a, b61.B, composer11, 48);
                    int keyHash = Long.hashCode(composer11.T);
                    o73 localMap = composer11.m();
                    jp2 modifier = f12.H(composer11, gp2.a);
                    ej0 nodeFactory = ki0.b;
                    // Node setup: when S is set the node is created through ki0.b, otherwise o0 is
                    // called. Either way the uc1.T and uc1.L calls that follow then apply the
                    // measure policy, local map, key hash and modifier in that order.
                    composer11.f0();
                    if (composer11.S) {
                        composer11.l(nodeFactory);
                    } else {
                        composer11.o0();
                    }
                    uc1.T(ki0.e, composer11, measurePolicy);
                    uc1.T(ki0.d, composer11, localMap);
                    uc1.T(ki0.f, composer11, Integer.valueOf(keyHash));
                    uc1.L(composer11, ki0.g);
                    uc1.T(ki0.c, composer11, modifier);
                    Function0 action = this.onNavigate;
                    // Both branches open a group with c0 under distinct keys, so the q(false)
                    // below always has a group to close, whether or not the button is emitted.
                    if (action != null) {
                        composer11.c0(-1962492129);
                        SettingsRowButton.show(action, null, false, false, 0L, 0.0F, 0.0F, 0.0F, ContextBuilders.actionButtonContent, composer11, 100663296, 254);
                    } else {
                        composer11.c0(-1989736045);
                    }
                    composer11.q(false);
                    // The trailing icon is drawn whether or not there is an action, tinted with
                    // the tone38 colour read through LocalColors; q(true) then closes the row
                    // node.
                    kv1.a(uc1.y(), null, null, ((AppColors) composer11.k(LocalColors.defaultLocal)).getTone38(), composer11, 48, 4);
                    composer11.q(true);
                }
                return Unit.INSTANCE;
            case 11:
                sl1 composer12 = (sl1) obj2;
                int i12 = ((Integer) obj3).intValue();
                if (!composer12.T(i12 & 1, (i12 & 17) != 16)) {
                    composer12.W();
                } else {
                    SettingsRowButton.show(this.onNavigate, null, false, false, 0L, 0.0F, 0.0F, 0.0F, ThemeIcons.themeContent, composer12, 100663296, 254);
                }
                return Unit.INSTANCE;
            case 12:
                sl1 composer13 = (sl1) obj2;
                int i13 = ((Integer) obj3).intValue();
                if (!composer13.T(i13 & 1, (i13 & 17) != 16)) {
                    composer13.W();
                } else {
                    Function0 onClick = this.onNavigate;
                    // Same pattern as case 10: each branch opens a group with its own key and
                    // q(false) closes it, so a null onClick yields an empty group instead of a
                    // button.
                    if (onClick != null) {
                        composer13.c0(-1948754868);
                        SettingsRowButton.show(onClick, null, false, false, 0L, 0.0F, 0.0F, 0.0F, LocationHelper.toastContent, composer13, 100663296, 254);
                    } else {
                        composer13.c0(-1956107355);
                    }
                    composer13.q(false);
                }
                return Unit.INSTANCE;
        }
        // Reached only for indices that have no case above.
        return Unit.INSTANCE;
    }
}
