/*
 * Renders one of several composable bodies from a deny and an allow callback, with the body chosen
 * by the variant fixed at construction. invoke receives a Composer and an Integer flag word.
 * Variants 0 and 1 hand both callbacks to other composables. Variants 2 through 5 emit a
 * full-width row with a Deny button and an Allow button separated by a spacer. Any other variant
 * builds a "Favorite Locations" screen whose content lambdas wrap the callbacks, and every path
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class PermissionRationaleContent implements Function2 {
    /**
     * Selects the branch of invoke; values 0 to 5 have their own case and every other value,
     * including negatives, takes the default case.
     */
    public final int variant;
    /**
     * Passed on unchanged to the Deny button in the row variants and to the delegates in variants
     * 0 and 1; the default case wraps it in a ScreenBuilderLambda.
     */
    public final Function0 denyCallback;
    /**
     * Counterpart of denyCallback for the Allow button; the default case wraps it in a
     * ScreenContentFactory.
     */
    public final Function0 allowCallback;

    public PermissionRationaleContent(Function0 denyCallback, Function0 allowCallback, int i, int variant) {
        this.variant = variant;
        this.denyCallback = denyCallback;
        this.allowCallback = allowCallback;
    }

    public PermissionRationaleContent(Function0 denyCallback, Function0 allowCallback, int variant) {
        this.variant = variant;
        this.denyCallback = denyCallback;
        this.allowCallback = allowCallback;
    }

    /**
     * Both arguments are cast without checks: o must be a Composer and o1 an Integer, otherwise a
     * ClassCastException is thrown before anything is emitted, and a null o1 fails with
     * NullPointerException when dereferenced or unboxed.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int v = this.variant;
        Function0 allowCallback = this.allowCallback;
        Function0 denyCallback = this.denyCallback;
        HorizontalArrangement alignment = Alignments.a;
        Palette palette = Palette.a;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        switch (v) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The cast of o1 serves only as a type check; the delegate gets its own flag word
                // from Coroutines.r0(1) instead of o1's value.
                LocationPermissionHelper.j(denyCallback, allowCallback, composer, Coroutines.r0(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Same shape as variant 0, delegating to PermissionPrompt.b instead.
                PermissionPrompt.b(denyCallback, allowCallback, composer, Coroutines.r0(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) o;
                int flags = ((Integer) o1).intValue();
                // The second argument is true unless the low two bits of flags equal 2: flags 3
                // gives true, flags 2 gives false, and flags 6 (binary 110) also gives false. When
                // composer.T returns false the row is skipped through composer.W and nothing below
                // runs.
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // Row holding the Deny and Allow buttons, split by a spacer
                    Modifier rowModifier = SizeModifiers.c(palette, 1.0f);
                    // The measure policy is computed up front because it is one of the values
                    // written through updateIfChanged below.
                    ArrangementResult measurePolicy = SpacingScope.a(alignment, PrivacyKitTools.SCALE_MIN, composer, 0);
                    // Long.hashCode folds the long composer.T into an int, e.g. 0x100000002L gives
                    // 1 ^ 2 = 3; the result is boxed below and written under accentMuted.
                    int keyHash = Long.hashCode(composer.T);
                    LocalValueMap compositionContext = composer.m();
                    // AppIdMatcher.H turns the full-width modifier into res, which is the last
                    // value written, under accentPrimary.
                    Modifier res = AppIdMatcher.H(composer, rowModifier);
                    NodeFactories.e.getClass();
                    DefaultValueProvider defaultValue = DefaultStyles.defaultScheme;
                    // composer.f0 here and composer.q(true) after the Allow button bracket every
                    // call that builds this row; new row content belongs between them.
                    composer.f0();
                    // Exactly one of composer.l with the default provider or composer.o0 runs,
                    // depending on composer.S, and it runs before any stored value is written.
                    if (composer.S) {
                        composer.l(defaultValue);
                    } else {
                        composer.o0();
                    }
                    // The writes run in a fixed order with fixed keys: measure policy, composition
                    // context, boxed key hash, the neutral style binding, then the modifier.
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentTertiary, composer, measurePolicy);
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentSecondary, composer, compositionContext);
                    Integer boxedKeyHash = keyHash;
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentMuted, composer, boxedKeyHash);
                    MiscUtilsKt.bindContent(composer, DefaultStyles.neutralStyle);
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentPrimary, composer, res);
                    // Both buttons receive the same WeightElement(1.0f, true), which keeps them
                    // symmetric in the row.
                    WeightElement denyWeight = new WeightElement(1.0f, true);
                    // Deny passes null where Allow passes its remembered icon, so only Allow
                    // carries one; the trailing 6 and 2040 are passed as given and differ from
                    // Allow's 1912.
                    AppIdMatcher.h("Deny", this.denyCallback, denyWeight, false, 0.0f, 0.0f, 0.0f, null, null, null, composer, 6, 2040);
                    // Variants 2 and 4 separate the buttons with ComposableLambdas.D(palette,
                    // 8.0f, 0.0f, 2), while variants 3 and 5 use SizeModifiers.l(16.0f); this
                    // spacer is the only difference among the four row variants.
                    SettingsRowButton.l(composer, ComposableLambdas.D(palette, 8.0f, 0.0f, 2));
                    WeightElement allowWeight = new WeightElement(1.0f, true);
                    // The icon is obtained only on the rendering path, right before the Allow
                    // button that uses it.
                    RememberedIcon allowIcon = RememberHelper.b(composer);
                    AppIdMatcher.h("Allow", this.allowCallback, allowWeight, false, 0.0f, 0.0f, 0.0f, allowIcon, null, null, composer, 6, 1912);
                    composer.q(true);
                } else {
                    // The skip path emits nothing but still returns Unit like the rendering path.
                    composer.W();
                }
                return unit;
            }
            // Identical to variant 2 apart from the 16.0f spacer.
            case 3: {
                Composer composer = (Composer) o;
                int flags = ((Integer) o1).intValue();
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Modifier rowModifier = SizeModifiers.c(palette, 1.0f);
                    ArrangementResult measurePolicy = SpacingScope.a(alignment, PrivacyKitTools.SCALE_MIN, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    LocalValueMap compositionContext = composer.m();
                    Modifier res = AppIdMatcher.H(composer, rowModifier);
                    NodeFactories.e.getClass();
                    DefaultValueProvider defaultValue = DefaultStyles.defaultScheme;
                    composer.f0();
                    if (composer.S) {
                        composer.l(defaultValue);
                    } else {
                        composer.o0();
                    }
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentTertiary, composer, measurePolicy);
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentSecondary, composer, compositionContext);
                    Integer boxedKeyHash = keyHash;
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentMuted, composer, boxedKeyHash);
                    MiscUtilsKt.bindContent(composer, DefaultStyles.neutralStyle);
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentPrimary, composer, res);
                    WeightElement denyWeight = new WeightElement(1.0f, true);
                    AppIdMatcher.h("Deny", this.denyCallback, denyWeight, false, 0.0f, 0.0f, 0.0f, null, null, null, composer, 6, 2040);
                    SettingsRowButton.l(composer, SizeModifiers.l(16.0f));
                    WeightElement allowWeight = new WeightElement(1.0f, true);
                    RememberedIcon allowIcon = RememberHelper.b(composer);
                    AppIdMatcher.h("Allow", this.allowCallback, allowWeight, false, 0.0f, 0.0f, 0.0f, allowIcon, null, null, composer, 6, 1912);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            // Same row as variant 2, including the 8.0f spacer.
            case 4: {
                Composer composer = (Composer) o;
                int flags = ((Integer) o1).intValue();
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Modifier rowModifier = SizeModifiers.c(palette, 1.0f);
                    ArrangementResult measurePolicy = SpacingScope.a(alignment, PrivacyKitTools.SCALE_MIN, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    LocalValueMap compositionContext = composer.m();
                    Modifier res = AppIdMatcher.H(composer, rowModifier);
                    NodeFactories.e.getClass();
                    DefaultValueProvider defaultValue = DefaultStyles.defaultScheme;
                    composer.f0();
                    if (composer.S) {
                        composer.l(defaultValue);
                    } else {
                        composer.o0();
                    }
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentTertiary, composer, measurePolicy);
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentSecondary, composer, compositionContext);
                    Integer boxedKeyHash = keyHash;
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentMuted, composer, boxedKeyHash);
                    MiscUtilsKt.bindContent(composer, DefaultStyles.neutralStyle);
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentPrimary, composer, res);
                    WeightElement denyWeight = new WeightElement(1.0f, true);
                    AppIdMatcher.h("Deny", this.denyCallback, denyWeight, false, 0.0f, 0.0f, 0.0f, null, null, null, composer, 6, 2040);
                    SettingsRowButton.l(composer, ComposableLambdas.D(palette, 8.0f, 0.0f, 2));
                    WeightElement allowWeight = new WeightElement(1.0f, true);
                    RememberedIcon allowIcon = RememberHelper.b(composer);
                    AppIdMatcher.h("Allow", this.allowCallback, allowWeight, false, 0.0f, 0.0f, 0.0f, allowIcon, null, null, composer, 6, 1912);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            // Same row as variant 3, including the 16.0f spacer.
            case 5: {
                Composer composer = (Composer) o;
                int flags = ((Integer) o1).intValue();
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Modifier rowModifier = SizeModifiers.c(palette, 1.0f);
                    ArrangementResult measurePolicy = SpacingScope.a(alignment, PrivacyKitTools.SCALE_MIN, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    LocalValueMap compositionContext = composer.m();
                    Modifier res = AppIdMatcher.H(composer, rowModifier);
                    NodeFactories.e.getClass();
                    DefaultValueProvider defaultValue = DefaultStyles.defaultScheme;
                    composer.f0();
                    if (composer.S) {
                        composer.l(defaultValue);
                    } else {
                        composer.o0();
                    }
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentTertiary, composer, measurePolicy);
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentSecondary, composer, compositionContext);
                    Integer boxedKeyHash = keyHash;
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentMuted, composer, boxedKeyHash);
                    MiscUtilsKt.bindContent(composer, DefaultStyles.neutralStyle);
                    MiscUtilsKt.updateIfChanged(DefaultStyles.accentPrimary, composer, res);
                    WeightElement denyWeight = new WeightElement(1.0f, true);
                    AppIdMatcher.h("Deny", this.denyCallback, denyWeight, false, 0.0f, 0.0f, 0.0f, null, null, null, composer, 6, 2040);
                    SettingsRowButton.l(composer, SizeModifiers.l(16.0f));
                    WeightElement allowWeight = new WeightElement(1.0f, true);
                    RememberedIcon allowIcon = RememberHelper.b(composer);
                    AppIdMatcher.h("Allow", this.allowCallback, allowWeight, false, 0.0f, 0.0f, 0.0f, allowIcon, null, null, composer, 6, 1912);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                int flags = ((Integer) o1).intValue();
                // Since flag stays false, this condition reduces to the same (flags & 3) != 2 test
                // used by the row variants.
                if (composer.T(flags & 1, (flags & 3) != 2 ? true : flag)) {
                    // The title is fixed; denyCallback reaches the screen only inside
                    // ScreenBuilderLambda variant 6 and allowCallback only inside
                    // ScreenContentFactory variant 7, each wrapped by ComposableLambdas.G under
                    // its own int key.
                    FloatUtils.m("Favorite Locations", null, 0L, 0L, null, 0L, ComposableLambdas.G(1431345909, new ScreenBuilderLambda(6, denyCallback), composer), ComposableLambdas.G(-1984137250, new ScreenContentFactory(7, allowCallback), composer), false, 0.0f, 0.0f, 0.0f, null, composer, 14155782, 16190);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
