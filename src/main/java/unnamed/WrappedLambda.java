package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A single class serves several two-argument lambdas. The variant picks the behaviour, and
 * captured is cast to whatever that variant expects, so a mismatched pair throws
 * ClassCastException.
 */
public final class WrappedLambda extends c62 implements Function2 {
    public final int variant;
    public final Object captured;

    /**
     * The marker argument is ignored.
     */
    public WrappedLambda(Object obj, int marker, int i) {
        super(2);
        this.variant = i;
        this.captured = obj;
    }

    public WrappedLambda(int i, Object obj) {
        super(2);
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        gp2 paletteState = gp2.a;
        Object obj3 = this.captured;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs unless (flags & 3) equals 2.
                if (!composer.T(intValue & 1, (intValue & 3) != 2)) {
                    composer.W();
                } else {
                    y lambda$iv = (y) obj3;
                    lambda$iv.a(composer, 0);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (!composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.W();
                } else {
                    // The e3.q function is stored on first composition and reused on later ones.
                    Object rememberedValue = composer2.Q();
                    t60 it = Composer.EMPTY;
                    if (rememberedValue == it) {
                        rememberedValue = e3.q;
                        composer2.l0(rememberedValue);
                    }
                    MutableState rememberUpdatedState = (MutableState) obj3;
                    v10.g(k54.a(paletteState, (Function1) rememberedValue), (Function2) rememberUpdatedState.getValue(), composer2, 0);
                }
                return unit;
            case 2:
                a81 it2 = (a81) obj;
                a81 it3 = (a81) obj2;
                a81 postExit = a81.PostExit;
                // This is true only when both states are PostExit and the captured object's a.e is
                // false.
                return Boolean.valueOf(it2 == postExit && it3 == postExit && !((y91) obj3).a.e);
            case 3:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ((mi0) obj3).a(composer3, ll2.r0(1));
                return unit;
            case 4:
                jp2 modifier = (jp2) obj;
                jp2 acc = (hp2) obj2;
                Composer composer4 = (Composer) obj3;
                // Composed elements are materialized before being chained.
                if (acc instanceof qi0) {
                    Function3 factory = ((qi0) acc).a;
                    fv4.f(3, factory);
                    acc = f12.G(composer4, (jp2) factory.invoke(paletteState, composer4, 0));
                }
                // The materialized element is appended to the accumulated modifier.
                return modifier.d(acc);
            case 5:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                v10.d((mz0) obj3, composer5, ll2.r0(1));
                return unit;
            case 6:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                ((kz0) obj3).a(composer6, ll2.r0(1));
                return unit;
            // Every variant above 6 lands here and is treated as za3.
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                ((za3) obj3).a(composer7, ll2.r0(1));
                return unit;
        }
    }
}
