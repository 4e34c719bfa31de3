/*
 * A two-argument callback whose $arity field selects one of several branches. Each branch casts
 * the two arguments and the two captured objects ($wrappedFunction and $value) to the types it
 * needs, and every branch returns Unit.INSTANCE. Most branches take a composer and an int flag
 * word. When the low two bits of that word equal 2 and the composer's F() is true, they call W()
 * instead of running their content. Branch 6 instead takes a canvas and a progress callback and
 * stores them on the captured iy2 node.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CompositionLambda extends LambdaFunction1 implements Function2 {
    public final int $arity;
    public final Object $value;
    public final Object $wrappedFunction;

    /**
     * The first int is the branch selector, and the captured objects keep the same order in both
     * constructors.
     */
    public CompositionLambda(int i, Object obj, Object obj2) {
        super(2);
        this.$arity = i;
        this.$wrappedFunction = obj;
        this.$value = obj2;
    }

    /**
     * The first int is ignored, and i2 selects the branch.
     */
    public CompositionLambda(int i, int i2, Object obj, Object obj2) {
        super(2);
        this.$arity = i2;
        this.$wrappedFunction = obj;
        this.$value = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw4 unit = Unit.INSTANCE;
        Object obj3 = this.$value;
        Object obj4 = this.$wrappedFunction;
        switch (this.$arity) {
            case 0:
                int iIntValue = ((Number) obj).intValue();
                NodeHolder nodeHolder = (NodeHolder) obj2;
                je intervalContent = (je) obj3;
                // The node is processed, and q is signalled with Unit, only when the checker's
                // test on nodeHolder.f returns false.
                if (!((Checker) obj4).b.b(nodeHolder.f)) {
                    intervalContent.j(iIntValue, nodeHolder);
                    intervalContent.q.d(unit);
                }
                return unit;
            case 1:
                sl1 composer = (sl1) obj;
                // The content runs unless the low flag bits equal 2 and F() is true. For example,
                // flags 2 with F() true calls W(), while flags 0 always runs the content.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.F()) {
                    ((lz0) obj4).t.invoke((gt2) obj3, composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            case 2:
                sl1 listComposer = (sl1) obj;
                ((Number) obj2).intValue();
                // The flag value is unboxed only for the null check, and the call always passes
                // ll2.r0(1) as its last argument.
                v10.f((List) obj4, (Collection) obj3, listComposer, ll2.r0(1));
                return unit;
            case 3:
                sl1 composer2 = (sl1) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                // T receives bit 0 of the flags and whether the low two bits differ from 2. When T
                // returns false, the whole block is replaced by W().
                if (composer2.T(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    Boolean bool = (Boolean) ((SessionState) obj4).errorState.getValue();
                    Function2 content = (Function2) obj3;
                    boolean zBooleanValue = bool.booleanValue();
                    // The current error value is passed to e0 before h is asked about it, and h's
                    // result decides which path the false case takes below.
                    composer2.e0(bool);
                    boolean zH = composer2.h(zBooleanValue);
                    // A true error state runs the captured content directly.
                    if (zBooleanValue) {
                        content.invoke(composer2, 0);
                    } else {
                        // When l is non-zero, ti0.a is given this message before the false path
                        // goes on.
                        if (composer2.l != 0) {
                            ti0.a("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer2.S) {
                            // When S is false, a true result from h applies the si0 steps over G's
                            // g to h range and then calls G.t(); a false result calls V() instead.
                            if (zH) {
                                fa4 fa4Var = composer2.G;
                                int i = fa4Var.g;
                                int i2 = fa4Var.h;
                                si0 si0Var = composer2.M;
                                si0Var.getClass();
                                o23 o23Var = o23.c;
                                si0Var.d(false);
                                si0Var.b.a0.e0(o23Var);
                                z10.i(composer2.s, i, i2);
                                composer2.G.t();
                            } else {
                                composer2.V();
                            }
                        }
                    }
                    // The y flag and z are cleared together only when G has reached position z,
                    // which leaves z at -1.
                    if (composer2.y && composer2.G.i == composer2.z) {
                        composer2.z = -1;
                        composer2.y = false;
                    }
                    composer2.q(false);
                } else {
                    composer2.W();
                }
                return unit;
            case 4:
                sl1 composer3 = (sl1) obj;
                // The same skip rule as branch 1 applies, with the captured owner and content
                // passed to ObserveViewModel.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.F()) {
                    ProfileHelpers.ObserveViewModel((OwnerHolder) obj4, (ComposableLambda3) obj3, composer3, 0);
                } else {
                    composer3.W();
                }
                return unit;
            case 5:
                sl1 composer4 = (sl1) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                gt2 entry = (gt2) obj4;
                if ((iIntValue3 & 3) != 2 || !composer4.F()) {
                    // entry.c is null-checked before it is cast to ScopedCallbackHolder.
                    entry.c.getClass();
                    ((ScopedCallbackHolder) entry.c).s.f((qj) obj3, entry, composer4, 0);
                } else {
                    composer4.W();
                }
                return unit;
            case 6:
                r80 canvas = (r80) obj;
                ProgressCallback progressCallback = (ProgressCallback) obj2;
                iy2 iy2Var = (iy2) obj4;
                // When x.I() is true, the canvas and callback are saved and the observed read
                // runs, after which T is cleared. Otherwise T is set so the work stays marked as
                // pending.
                if (iy2Var.x.I()) {
                    iy2Var.Q = canvas;
                    iy2Var.P = progressCallback;
                    ((HostQueue) NodeOwnerUtils.requireOwner(iy2Var.x)).getSnapshotObserver().a.d(iy2Var, qf1.A, (hy2) obj3);
                    iy2Var.T = false;
                } else {
                    iy2Var.T = true;
                }
                return unit;
            default:
                sl1 composer5 = (sl1) obj;
                ((Number) obj2).intValue();
                jh4.a((jp2) obj4, (Function2) obj3, composer5, ll2.r0(1));
                return unit;
        }
    }
}
