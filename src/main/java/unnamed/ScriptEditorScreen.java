/*
 * Builds the whole script editor form in one call to invoke, emitting, in a fixed order, the
 * Details fields, an HTML toggle, an HTML body field shown only in HTML mode, the script body with
 * keyword chips and two tool buttons, one editable row per input param, the timeout field, the
 * auto-run toggle with its interval and notify controls, and the save, schedule and delete
 * buttons. Every state holder and callback arrives through the constructor and stays in final
 * fields. Text fields and toggles write back through handlers that are created once and then
 * reused. The save, schedule and delete handlers receive the state holders themselves, not values
 * read from them. Each c0 is closed by t, and each f0 by s, on every branch.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Content of the script editor: details, optional HTML UI, script body, input params, settings and schedule.
 */
public final class ScriptEditorScreen implements Function3 {

    /**
     * repository, scriptId, callbacks, context and onAction are the only inputs the change checks
     * test before rebuilding the save, schedule and delete handlers. The state holders those
     * handlers also capture are not part of the checks.
     */
    public final CoroutineScope repository;
    public final String scriptId;
    public final ScriptRepository callbacks;
    public final Context context;
    public final Function0 onAction;
    /**
     * When true, the schedule and delete buttons are not emitted and an empty c0/t group takes
     * their place.
     */
    public final boolean readOnly;
    /**
     * Handed only to the second SaveScriptAction, the one that backs the schedule button; nothing
     * else in invoke reads it.
     */
    public final Function2 schedule;
    /**
     * Each ds2 holder is read with getValue or a ShellScriptEditor getter while the form is built,
     * and is passed, without being read, to a StateWriter and to the save handlers.
     */
    public final ds2 nameState;
    public final ds2 descriptionState;
    public final ds2 modeState;
    public final ds2 htmlBodyState;
    public final ds2 scriptBodyState;
    /**
     * The two LazyRef holders are used only by the tool buttons under the keyword chips. Each one
     * is the change key for its own button's handler.
     */
    public final LazyRef scrollState;
    public final LazyRef bodyScrollState;
    public final ds2 timeoutState;
    public final ds2 autoRunState;
    public final ds2 intervalState;
    public final ds2 notifyState;
    public final ds2 deleteState;
    /**
     * Iterated to draw one row per param, and passed to the add, field-edit, type-select,
     * multiline, remove and save handlers. Those handlers get the list together with an index.
     */
    public final nc4 params;

    /**
     * Stores every argument unchanged. params comes first in the parameter list but is assigned
     * last, which has no effect because the assignments do not depend on each other.
     */
    public ScriptEditorScreen(nc4 params,
                CoroutineScope repository,
                String scriptId,
                ScriptRepository callbacks,
                Context context,
                Function0 onAction,
                boolean readOnly,
                Function2 schedule,
                ds2 nameState,
                ds2 descriptionState,
                ds2 modeState,
                ds2 htmlBodyState,
                ds2 scriptBodyState,
                LazyRef scrollState,
                LazyRef bodyScrollState,
                ds2 timeoutState,
                ds2 autoRunState,
                ds2 intervalState,
                ds2 notifyState,
                ds2 deleteState) {
        this.repository = repository;
        this.scriptId = scriptId;
        this.callbacks = callbacks;
        this.context = context;
        this.onAction = onAction;
        this.readOnly = readOnly;
        this.schedule = schedule;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.modeState = modeState;
        this.htmlBodyState = htmlBodyState;
        this.scriptBodyState = scriptBodyState;
        this.scrollState = scrollState;
        this.bodyScrollState = bodyScrollState;
        this.timeoutState = timeoutState;
        this.autoRunState = autoRunState;
        this.intervalState = intervalState;
        this.notifyState = notifyState;
        this.deleteState = deleteState;
        this.params = params;
    }

    /**
     * Casts scope, composer0 and $changed to z43, sl1 and Integer, so any other argument type
     * throws ClassCastException. Both branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object composer0, Object $changed) {
        z43 $this$EditScreenContent = (z43) scope;
        sl1 $composer = (sl1) composer0;
        int $dirty = ((Integer) $changed).intValue();
        // Three alignments are used throughout. columnAlignment goes to the outer column and to
        // each param's field column. rowAlignment goes to the spaceBetween rows and the param
        // rows. spacedRowAlignment goes to the chip and tool rows built with nv spacing.
        v00 columnAlignment = b61.D;
        w00 spacedRowAlignment = b61.A;
        w00 rowAlignment = b61.B;
        // $dirty1 is a working copy, so $dirty keeps the bits exactly as the caller passed them.
        int $dirty1 = $dirty;
        // The scope check runs only when neither bit 2 nor bit 4 is set in $changed, and it adds 4
        // or 2 depending on what $composer.g returns. For example, $changed = 0 becomes 4 or 2,
        // while $changed = 18 has bit 2 set and is left at 18.
        if ((6 & $dirty) == 0) {
            $dirty1 |= $composer.g($this$EditScreenContent) ? 4 : 2;
        }
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear. With
        // $dirty1 = 18, 0x13 & 18 is 18, so false is passed; with $dirty1 = 4 the mask gives 0 and
        // true is passed. When T returns false, the body is skipped and W runs instead.
        if ($composer.T($dirty1 & 1, (0x13 & $dirty1) != 18)) {
            // gp2.a is the starting point for every child modifier below, so none of the children
            // inherit the outer column's modifier.
            gp2 base = gp2.a;
            // Passes $this$EditScreenContent.d() into the second float slot of ce.E, so the
            // column's modifier depends on the scope object cast above.
            jp2 modifier = ce.E(v10.P(ba4.b(base), v10.O($composer), true), 0.0F, $this$EditScreenContent.d(), 0.0F, 0.0F, 13);
            zd0 columnPolicy = xd0.a(pv.c, columnAlignment, $composer, 0);
            // Long.hashCode folds the 64-bit value into an int as (int)(x ^ (x >>> 32)). For
            // example, 0x1_0000_0002 gives 1 ^ 2 = 3. Every row and column below repeats this
            // step.
            int hash = Long.hashCode(v10.A($composer));
            o73 locals = $composer.A();
            jp2 materialized = f12.H($composer, modifier);
            ej0 factory = ki0.b();

            // Emit the layout node, then bind its measure policy, locals, key hash and modifier.
            $composer.f0();
            // Every row and column in this method repeats the same pattern: l receives the factory
            // only when E returns true, and o0 is called otherwise.
            if ($composer.E()) {
                $composer.l(factory);
            } else {
                $composer.o0();
            }

            uc1.T(ki0.d(), $composer, columnPolicy);
            uc1.T(ki0.f(), $composer, locals);
            // The int hash is boxed into an Integer here because uc1.T takes an Object value.
            Integer value2 = hash;
            uc1.T(ki0.c(), $composer, value2);
            uc1.L($composer, ki0.a());
            uc1.T(ki0.e(), $composer, materialized);

            SectionHeaders.sectionHeader("Details", null, $composer, 6, 2);
            ds2 nameRef = this.nameState;
            String name = (String) nameRef.getValue();
            h42 style = new h42(0, 6, 119);
            modifier = ce.C(ba4.d(base), 16.0F, 8.0F);
            // This is the pattern every handler below follows. Q's result is compared with
            // Composer.EMPTY, and only on a match is a new handler built and stored with l0.
            // Otherwise the instance returned by Q is used as is. No change check guards this one.
            Object rememberedValue = $composer.Q();
            t60 empty = Composer.EMPTY;
            if (rememberedValue == empty) {
                // Each StateWriter receives its own leading int (8 here, then 10, 14, 15, 16, 9,
                // 11, 12, 13) along with the holder it writes to. Two writers with the same holder
                // never share a number in this method.
                rememberedValue = new StateWriter(8, nameRef);
                $composer.l0(rememberedValue);
            }

            ll2.d(name, (Function1) rememberedValue, modifier, 0L, null, 0.0F, "Script name", false, false, null, style, null, null, true, 0, 0, null, null, null, $composer, 1573296, 196656, 4159416);

            ds2 descriptionRef = this.descriptionState;
            // The description is read through ShellScriptEditor.getStringState, whereas the name
            // is cast directly from getValue.
            String description = ShellScriptEditor.getStringState(descriptionRef);
            h42 style1 = new h42(0, 7, 119);
            modifier = ce.E(ba4.d(base), 16.0F, 0.0F, 16.0F, 8.0F, 2);
            rememberedValue = $composer.Q();
            if (rememberedValue == empty) {
                rememberedValue = new StateWriter(10, descriptionRef);
                $composer.l0(rememberedValue);
            }

            ll2.d(description, (Function1) rememberedValue, modifier, 0L, null, 0.0F, "Short description (optional)", false, false, null, style1, null, null, true, 0, 0, null, null, null, $composer, 1573296, 196656, 4159416);
            modifier = ce.C(ba4.d(base), 16.0F, 8.0F);
            dp3 spaceBetween = pv.f;
            // The row's measure value comes from kx3.a with spaceBetween. gd1.h then receives the
            // row, the locals and the hash, and its Integer is bound under ki0.c(). The column at
            // the top binds policy, locals and hash separately instead.
            lx3 row = kx3.a(spaceBetween, rowAlignment, $composer, 54);
            hash = Long.hashCode(v10.A($composer));
            locals = $composer.A();
            materialized = f12.H($composer, modifier);
            factory = ki0.b();
            $composer.f0();
            if ($composer.E()) {
                $composer.l(factory);
            } else {
                $composer.o0();
            }

            Integer value9 = gd1.h($composer, row, $composer, locals, hash);
            uc1.T(ki0.c(), $composer, value9);
            uc1.L($composer, ki0.a());
            uc1.T(ki0.e(), $composer, materialized);
            gb1.n("HTML UI mode", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
            ds2 modeRef = this.modeState;
            OutputFormat mode = (OutputFormat) modeRef.getValue();
            OutputFormat html = OutputFormat.HTML;
            // True only when the mode holder contains OutputFormat.HTML. Any other OutputFormat,
            // or a null value, gives false.
            boolean htmlMode = mode == html;
            Object rememberedValue2 = $composer.Q();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateWriter(14, modeRef);
                $composer.l0(rememberedValue2);
            }

            // The toggle reflects htmlMode and writes through StateWriter(14, modeRef). The
            // reverse mapping from the toggle's value back to an OutputFormat is done inside that
            // writer.
            mc1.g(htmlMode, (Function1) rememberedValue2, null, null, false, $composer, 48, 28);

            $composer.s();
            // The mode is read again after the toggle row closes at s. Both branches open a c0
            // group and close it with t, so the number of calls around the following sections
            // stays the same whichever branch runs.
            OutputFormat modeValue = (OutputFormat) modeRef.getValue();
            ds2 htmlRef = this.htmlBodyState;
            if (modeValue == html) {
                $composer.c0(1989069451);
                SectionHeaders.sectionHeader("HTML UI", null, $composer, 6, 2);
                gb1.n("HTML/CSS/JS shown in a WebView. Use PK.exec(cmd) → Promise<String>.", ce.C(base, 16.0F, 4.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 54, 0, 262140);
                String htmlText = (String) htmlRef.getValue();
                jp2 modifier4 = ce.C(ba4.d(base), 16.0F, 8.0F);
                rememberedValue2 = $composer.Q();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new StateWriter(15, htmlRef);
                    $composer.l0(rememberedValue2);
                }
                // Unlike the name and description fields, this call passes null in the h42 style
                // slot and false in the slot where those fields pass true. The Script field below
                // uses the same argument pattern.
                ll2.d(htmlText, (Function1) rememberedValue2, modifier4, 0L, null, 0.0F, "HTML body", false, false, null, null, null, null, false, 0, 0, null, null, null, $composer, 1573296, 196608, 4161464);

                $composer.t();
            } else {
                // 1974948703 is the c0 key for all three empty branches: here, the hidden auto-run
                // controls and the read-only case.
                $composer.c0(1974948703);
                $composer.t();
            }
            SectionHeaders.sectionHeader("Script body", null, $composer, 6, 2);
            gb1.n("Runs as root. Tap a variable to append it.", ce.C(base, 16.0F, 4.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 54, 0, 262140);

            modifier = ce.C(v10.C(ba4.d(base), v10.O($composer)), 16.0F, 4.0F);
            row = kx3.a(new nv(8.0F, true, new jv(0)), spacedRowAlignment, $composer, 6);
            hash = Long.hashCode(v10.A($composer));
            locals = $composer.A();
            materialized = f12.H($composer, modifier);
            factory = ki0.b();
            $composer.f0();
            if ($composer.E()) {
                $composer.l(factory);
            } else {
                $composer.o0();
            }

            Integer value8 = gd1.h($composer, row, $composer, locals, hash);
            uc1.T(ki0.c(), $composer, value8);
            uc1.L($composer, ki0.a());
            uc1.T(ki0.e(), $composer, materialized);
            // One chip is emitted per entry of SCRIPT_KEYWORDS, inside its own c0/t group. The
            // chips appear in the iterator's order.
            $composer.c0(-2076300140);
            Iterator iterator0 = ShellScriptEditor.SCRIPT_KEYWORDS.iterator();
            ds2 scriptRef = this.scriptBodyState;
            String key;
            while (iterator0.hasNext()) {
                key = (String) iterator0.next();
                boolean changed0 = $composer.g(key);
                rememberedValue = $composer.Q();
                // The callback captures key, so it is rebuilt whenever $composer.g(key) returns
                // true, not just when the slot is empty. $composer.g(key) is called before Q on
                // every iteration.
                if (changed0 || rememberedValue == empty) {
                    rememberedValue = new TagCallback(5, key, scriptRef);
                    $composer.l0(rememberedValue);
                }

                // The chip content is ChipLabel(key, 8), wrapped by ce.G with the fixed int
                // 872909632. The same key and content are used for every keyword.
                f12.d((Function0) rememberedValue, null, false, 0.0F, 0.0F, 0.0F, null, null, null, ce.G(872909632, new ChipLabel(key, 8), $composer), $composer, 0, 1022);
            }

            $composer.t();
            $composer.s();
            modifier = ce.C(ba4.d(base), 16.0F, 4.0F);
            row = kx3.a(new nv(8.0F, true, new jv(0)), spacedRowAlignment, $composer, 6);
            hash = Long.hashCode(v10.A($composer));
            locals = $composer.A();
            materialized = f12.H($composer, modifier);
            factory = ki0.b();
            $composer.f0();
            if ($composer.E()) {
                $composer.l(factory);
            } else {
                $composer.o0();
            }
            Integer value7 = gd1.h($composer, row, $composer, locals, hash);
            uc1.T(ki0.c(), $composer, value7);
            uc1.L($composer, ki0.a());
            uc1.T(ki0.e(), $composer, materialized);

            LazyRef scrollRef = this.scrollState;
            // The handler is rebuilt only when $composer.i(scrollRef) returns true or the slot is
            // empty. The content comes from ComposableLambdas.firstToolButtonContent.
            boolean changed1 = $composer.i(scrollRef);
            Object rememberedValue3 = $composer.Q();
            if (changed1 || rememberedValue3 == empty) {
                rememberedValue3 = new PickerLauncherAction(scrollRef, 4);
                $composer.l0(rememberedValue3);
            }

            // Each of the two tool buttons receives its own new r72(1.0F, true) as its modifier.
            f12.d((Function0) rememberedValue3, new r72(1.0F, true), false, 0.0F, 0.0F, 0.0F, null, null, null, ComposableLambdas.firstToolButtonContent, $composer, 0, 1020);
            LazyRef bodyScrollRef = this.bodyScrollState;
            boolean changed2 = $composer.i(bodyScrollRef);
            rememberedValue3 = $composer.Q();
            if (changed2 || rememberedValue3 == empty) {
                // ToggleRowAction also captures nameRef, but the change check tests only
                // bodyScrollRef. As a result, it is rebuilt only when that check is true or the
                // slot is empty.
                rememberedValue3 = new ToggleRowAction(bodyScrollRef, nameRef);
                $composer.l0(rememberedValue3);
            }

            f12.d((Function0) rememberedValue3, new r72(1.0F, true), false, 0.0F, 0.0F, 0.0F, null, null, null, ComposableLambdas.secondToolButtonContent, $composer, 0, 1020);
            $composer.s();
            String scriptText = (String) scriptRef.getValue();
            modifier = ce.C(ba4.d(base), 16.0F, 8.0F);
            rememberedValue3 = $composer.Q();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateWriter(16, scriptRef);
                $composer.l0(rememberedValue3);
            }

            // The script text is read from scriptRef, the same holder the keyword chips'
            // TagCallback instances were given above.
            ll2.d(scriptText, (Function1) rememberedValue3, modifier, 0L, null, 0.0F, "Script", false, false, null, null, null, null, false, 0, 0, null, null, null, $composer, 1573296, 196608, 4161464);

            modifier = ce.C(ba4.d(base), 16.0F, 4.0F);
            row = kx3.a(spaceBetween, rowAlignment, $composer, 54);
            hash = Long.hashCode(v10.A($composer));
            locals = $composer.A();
            materialized = f12.H($composer, modifier);
            factory = ki0.b();
            $composer.f0();
            if ($composer.E()) {
                $composer.l(factory);
            } else {
                $composer.o0();
            }

            Integer value6 = gd1.h($composer, row, $composer, locals, hash);
            uc1.T(ki0.c(), $composer, value6);
            uc1.L($composer, ki0.a());
            uc1.T(ki0.e(), $composer, materialized);
            SectionHeaders.sectionHeader("Input params", new r72(1.0F, true), $composer, 6, 0);
            Object addAction = $composer.Q();
            nc4 params = this.params;
            if (addAction == empty) {
                // ParamAddAction(0, params) is built once, with no change check. Because it holds
                // the params list itself, later changes to the list are reached through the same
                // instance.
                addAction = new ParamAddAction(0, params);
                $composer.l0(addAction);
            }

            f12.d((Function0) addAction, null, false, 0.0F, 0.0F, 0.0F, null, null, null, ComposableLambdas.addParamButtonContent, $composer, 6, 1022);

            $composer.s();

            gb1.n("Named variables prompted at run time. Use $KEY in the body.", ce.C(base, 16.0F, 2.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 54, 0, 262140);
            $composer.c0(479896908);
            // n starts at 0 and rises by one per item, so the negative branch is reached only if
            // the counter wraps past Integer.MAX_VALUE. That branch calls v10.R(), and if R
            // returns, throw null raises a NullPointerException.
            Iterator iterator1 = params.iterator();
            int n = 0;
            while (iterator1.hasNext()) {
                Object item = iterator1.next();
                // index is computed first but stored back into n only at the loop's end. That way
                // n stays the current item's position for every handler and change check in the
                // body.
                int index = n + 1;
                if (n < 0) {
                    v10.R();
                    throw null;
                }
                // Each item is cast to ListItem, so any other element type in params throws
                // ClassCastException here.
                ListItem param = (ListItem) item;

                modifier = ce.C(ba4.d(base), 16.0F, 4.0F);
                row = kx3.a(new nv(8.0F, true, new jv(0)), rowAlignment, $composer, 54);
                hash = Long.hashCode(v10.A($composer));
                locals = $composer.A();
                materialized = f12.H($composer, modifier);
                factory = ki0.b();
                $composer.f0();
                if ($composer.E()) {
                    $composer.l(factory);
                } else {
                    $composer.o0();
                }

                Integer value3 = gd1.h($composer, row, $composer, locals, hash);
                uc1.T(ki0.c(), $composer, value3);
                uc1.L($composer, ki0.a());
                uc1.T(ki0.e(), $composer, materialized);

                r72 btnStyle = new r72(1.0F, true);
                // The name, label and default fields for this param are placed in a column built
                // from nv(4.0F, …) with columnAlignment. The column's modifier is r72(1.0F, true)
                // rather than one derived from base.
                zd0 fieldsPolicy = xd0.a(new nv(4.0F, true, new jv(0)), columnAlignment, $composer, 6);
                hash = Long.hashCode(v10.A($composer));
                locals = $composer.A();
                materialized = f12.H($composer, btnStyle);
                factory = ki0.b();
                $composer.f0();
                if ($composer.E()) {
                    $composer.l(factory);
                } else {
                    $composer.o0();
                }

                uc1.T(ki0.d(), $composer, fieldsPolicy);
                uc1.T(ki0.f(), $composer, locals);
                Integer value4 = hash;
                uc1.T(ki0.c(), $composer, value4);
                uc1.L($composer, ki0.a());
                uc1.T(ki0.e(), $composer, materialized);

                String lastKeyName = param.name;
                // paramType is captured once before the type chips run. Both the chips' enabled
                // flags and the TEXT/SELECT check below use this value.
                ParamType paramType = param.type;
                h42 v3 = new h42(0, 6, 119);

                // The non-short-circuit | makes both $composer.e(n) and $composer.i(param) run on
                // every pass. With ||, the second call would be skipped whenever the first
                // returned true, and the sequence of composer calls would change.
                boolean changed = $composer.e(n) | $composer.i(param);
                rememberedValue3 = $composer.Q();
                if (changed || rememberedValue3 == empty) {
                    // The last argument tells the field handlers apart: 0 for the KEY_NAME field,
                    // 1 for the label, 2 for the default value, and 3 for the options field
                    // further down.
                    rememberedValue3 = new FieldChangeAction(params, n, param, 0);
                    $composer.l0(rememberedValue3);
                }

                ll2.d(lastKeyName, (Function1) rememberedValue3, null, 0L, null, 0.0F, "KEY_NAME", false, false, null, v3, null, null, true, 0, 0, null, null, null, $composer, 1572864, 196656, 4159420);
                String str1 = param.label;
                v3 = new h42(0, 6, 119);

                changed = $composer.e(n) | $composer.i(param);
                rememberedValue3 = $composer.Q();
                if (changed || rememberedValue3 == empty) {
                    rememberedValue3 = new FieldChangeAction(params, n, param, 1);
                    $composer.l0(rememberedValue3);
                }

                ll2.d(str1, (Function1) rememberedValue3, null, 0L, null, 0.0F, "Display label", false, false, null, v3, null, null, true, 0, 0, null, null, null, $composer, 1572864, 196656, 4159420);
                String defaultValue = param.defaultValue;
                v3 = new h42(0, 6, 119);

                changed = $composer.e(n) | $composer.i(param);
                rememberedValue3 = $composer.Q();
                if (changed || rememberedValue3 == empty) {
                    rememberedValue3 = new FieldChangeAction(params, n, param, 2);
                    $composer.l0(rememberedValue3);
                }

                ll2.d(defaultValue, (Function1) rememberedValue3, null, 0L, null, 0.0F, "Default value (optional)", false, false, null, v3, null, null, true, 0, 0, null, null, null, $composer, 1572864, 196656, 4159420);
                modifier = v10.C(ba4.d(base), v10.O($composer));
                row = kx3.a(new nv(6.0F, true, new jv(0)), spacedRowAlignment, $composer, 6);
                hash = Long.hashCode(v10.A($composer));
                locals = $composer.A();
                materialized = f12.H($composer, modifier);
                factory = ki0.b();
                $composer.f0();
                if ($composer.E()) {
                    $composer.l(factory);
                } else {
                    $composer.o0();
                }

                Integer value = gd1.h($composer, row, $composer, locals, hash);

                uc1.T(ki0.c(), $composer, value);
                uc1.L($composer, ki0.a());
                uc1.T(ki0.e(), $composer, materialized);

                $composer.c0(1232120240);
                // One chip is emitted for each ParamType in keywordEntries. Its change check adds
                // next.ordinal() to the index and param checks, because ItemSelectAction captures
                // next.
                for (ParamType next : (Iterable<ParamType>) ShellScriptEditor.keywordEntries) {
                    boolean changedType = $composer.e(n) | $composer.i(param) | $composer.e(next.ordinal());
                    Object selectAction = $composer.Q();

                    if (changedType || selectAction == empty) {
                        selectAction = new ItemSelectAction(params, n, param, next);
                        $composer.l0(selectAction);
                    }

                    // The chip for the param's current type is disabled, and all the others are
                    // enabled. For a TEXT param, the TEXT chip gets false and each other type gets
                    // true.
                    boolean enabled = paramType != next;
                    f12.d((Function0) selectAction, null, enabled, 0.0F, 0.0F, 0.0F, null, null, null, ce.G(1558509512, new ArchiveIconProvider(17, next), $composer), $composer, 0, 1018);
                }

                $composer.t();

                $composer.s();
                // The Multiline chip and the options field are emitted only for TEXT and SELECT
                // params. Every other type gets an empty c0/t group with key -1214760808.
                if (paramType != ParamType.TEXT && paramType != ParamType.SELECT) {
                    $composer.c0(-1214760808);
                    $composer.t();
                } else {
                    $composer.c0(-1195526393);
                    modifier = ba4.d(base);
                    row = kx3.a(spaceBetween, rowAlignment, $composer, 54);
                    hash = Long.hashCode(v10.A($composer));
                    locals = $composer.A();
                    materialized = f12.H($composer, modifier);
                    factory = ki0.b();
                    $composer.f0();
                    if ($composer.E()) {
                        $composer.l(factory);
                    } else {
                        $composer.o0();
                    }

                    Integer value5 = gd1.h($composer, row, $composer, locals, hash);
                    uc1.T(ki0.c(), $composer, value5);
                    uc1.L($composer, ki0.a());
                    uc1.T(ki0.e(), $composer, materialized);
                    gb1.n("Multiline", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);

                    boolean changedMultiline = $composer.e(n) | $composer.i(param);
                    Object value17 = $composer.Q();
                    if (changedMultiline || value17 == empty) {
                        // MultilineAction receives the same params, n and param triple as the
                        // field handlers. Its chip content is ArchiveIconProvider(18, param), so
                        // the content depends on the param itself.
                        value17 = new MultilineAction(params, n, param);
                        $composer.l0(value17);
                    }
                    f12.d((Function0) value17, null, false, 0.0F, 0.0F, 0.0F, null, null, null, ce.G(1705463901, new ArchiveIconProvider(18, param), $composer), $composer, 0, 1022);
                    $composer.s();

                    String str = param.paramsCsv;
                    // The options field uses h42(0, 7, 119), the same style as the description
                    // field, while the other param fields use h42(0, 6, 119).
                    h42 v_6 = new h42(0, 7, 119);
                    boolean changedOptions = $composer.e(n) | $composer.i(param);
                    rememberedValue3 = $composer.Q();
                    if (changedOptions || rememberedValue3 == empty) {
                        rememberedValue3 = new FieldChangeAction(params, n, param, 3);
                        $composer.l0(rememberedValue3);
                    }
                    ll2.d(str, (Function1) rememberedValue3, null, 0L, null, 0.0F, "Options: a, b, c  (SELECT type)", false, false, null, v_6, null, null, true, 0, 0, null, null, null, $composer, 1572864, 196656, 4159420);
                    $composer.t();
                }

                $composer.s();
                // Only the index is checked here, so RemoveItemAction(params, n, 1) is rebuilt
                // when $composer.e(n) is true, but not when only the param object changes.
                boolean changedIndex = $composer.e(n);
                Object removeAction = $composer.Q();
                if (changedIndex || removeAction == empty) {
                    removeAction = new RemoveItemAction(params, n, 1);
                    $composer.l0(removeAction);
                }

                // This closing s ends the param's whole row, which holds the field column and the
                // remove control.
                ue1.c((Function0) removeAction, null, false, false, 0L, 0.0F, 0.0F, 0.0F, ComposableLambdas.removeParamButtonContent, $composer, 100663296, 254);
                $composer.s();
                n = index;
            }

            $composer.t();
            SectionHeaders.sectionHeader("Settings", null, $composer, 6, 2);

            ds2 timeoutRef = this.timeoutState;
            String timeout = (String) timeoutRef.getValue();
            // The timeout and interval fields both use h42(3, 7, 115), which differs from the
            // h42(0, …, 119) styles of the text fields above.
            h42 v_11 = new h42(3, 7, 115);
            jp2 modifier_11 = ce.C(ba4.d(base), 16.0F, 8.0F);
            Object mk_11 = $composer.Q();
            if (mk_11 == empty) {
                mk_11 = new StateWriter(9, timeoutRef);
                $composer.l0(mk_11);
            }
            ll2.d(timeout, (Function1) mk_11, modifier_11, 0L, null, 0.0F, "Timeout (seconds, 1–3600)", false, false, null, v_11, null, null, true, 0, 0, null, null, null, $composer, 1573296, 196656, 4159416);
            SectionHeaders.sectionHeader("Schedule", null, $composer, 6, 2);
            modifier_11 = ce.C(ba4.d(base), 16.0F, 8.0F);
            row = kx3.a(spaceBetween, rowAlignment, $composer, 54);

            hash = Long.hashCode(v10.A($composer));
            locals = $composer.A();
            materialized = f12.H($composer, modifier_11);
            factory = ki0.b();
            $composer.f0();
            if ($composer.E()) {
                $composer.l(factory);
            } else {
                $composer.o0();
            }
            Integer value10 = gd1.h($composer, row, $composer, locals, hash);
            uc1.T(ki0.c(), $composer, value10);
            uc1.L($composer, ki0.a());
            uc1.T(ki0.e(), $composer, materialized);
            gb1.n("Run automatically", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
            ds2 autoRunRef = this.autoRunState;

            boolean autoRun = ShellScriptEditor.getBooleanState(autoRunRef);
            Object autoRunAction = $composer.Q();
            if (autoRunAction == empty) {
                autoRunAction = new StateWriter(11, autoRunRef);
                $composer.l0(autoRunAction);
            }
            mc1.g(autoRun, (Function1) autoRunAction, null, null, false, $composer, 48, 28);
            $composer.s();
            // Auto-run is read again after its toggle row closes, and this value decides whether
            // the interval field and notify toggle are emitted.
            boolean autoRunEnabled = ShellScriptEditor.getBooleanState(autoRunRef);

            ds2 intervalRef = this.intervalState;
            ds2 notifyRef_14 = this.notifyState;

            if (autoRunEnabled) {
                $composer.c0(1996502383);

                String intervalText = (String) intervalRef.getValue();
                h42 fieldStyle = new h42(3, 7, 115);
                jp2 fieldModifier = ce.C(ba4.d(base), 16.0F, 4.0F);
                Object intervalAction = $composer.Q();
                if (intervalAction == empty) {
                    intervalAction = new StateWriter(12, intervalRef);
                    $composer.l0(intervalAction);
                }

                ll2.d(intervalText, (Function1) intervalAction, fieldModifier, 0L, null, 0.0F, "Interval (hours)", false, false, null, fieldStyle, null, null, true, 0, 0, null, null, null, $composer, 1573296, 196656, 4159416);
                jp2 modifier02 = ce.C(ba4.d(base), 16.0F, 6.0F);

                lx3 notifyRow = kx3.a(spaceBetween, rowAlignment, $composer, 54);
                int notifyHash = Long.hashCode(v10.A($composer));
                o73 notifyCtx = $composer.A();
                jp2 notifyModifier = f12.H($composer, modifier02);
                ej0 notifyFactory = ki0.b();
                $composer.f0();

                if ($composer.E()) {
                    $composer.l(notifyFactory);
                } else {
                    $composer.o0();
                }

                Integer notifyComponentN = gd1.h($composer, notifyRow, $composer, notifyCtx, notifyHash);
                uc1.T(ki0.c(), $composer, notifyComponentN);
                uc1.L($composer, ki0.a());
                uc1.T(ki0.e(), $composer, notifyModifier);

                gb1.n("Notify on complete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                // The notify value comes from getSecondBooleanState, while auto-run uses
                // getBooleanState. Its writer is StateWriter(13, notifyRef_14).
                boolean notify = ShellScriptEditor.getSecondBooleanState(notifyRef_14);

                Object autoStartToggleHandler = $composer.Q();
                if (autoStartToggleHandler == empty) {
                    autoStartToggleHandler = new StateWriter(13, notifyRef_14);
                    $composer.l0(autoStartToggleHandler);
                }

                mc1.g(notify, (Function1) autoStartToggleHandler, null, null, false, $composer, 48, 28);
                $composer.s();
                $composer.t();
            } else {
                $composer.c0(1974948703);
                $composer.t();
            }

            // StringsKt.isBlank returns true for an empty or whitespace-only string. So "" or "
            // " disables save, while "a" enables it.
            boolean saveEnabled = !StringsKt.isBlank((String) nameRef.getValue());
            jp2 saveModifier = ce.C(ba4.d(base), 16.0F, 16.0F);
            CoroutineScope repository = this.repository;
            // Each check is joined with | so that all five composer calls run in a fixed order. If
            // any check returns true, a new SaveScriptAction with the current five inputs replaces
            // the stored one.
            boolean key15 = $composer.i(repository);

            String scriptId = this.scriptId;
            key15 |= $composer.g(scriptId);

            ScriptRepository callbacks = this.callbacks;
            key15 |= $composer.i(callbacks);

            Context context2 = this.context;
            key15 |= $composer.i(context2);

            Function0 onAction = this.onAction;
            boolean changed4 = key15 | $composer.g(onAction);
            Object saveAction = $composer.Q();
            ds2 deleteRef = this.deleteState;
            if (changed4 || saveAction == empty) {
                // This constructor gets context2 in third position. The schedule handler below
                // uses another SaveScriptAction constructor that takes schedule there, with
                // deleteRef moved later in the list and no context.
                saveAction = new SaveScriptAction(
                        repository,
                        nameRef,
                        context2,
                        onAction,
                        deleteRef,
                        scriptId,
                        params,
                        descriptionRef,
                        scriptRef,
                        timeoutRef,
                        modeRef,
                        htmlRef,
                        autoRunRef,
                        intervalRef,
                        notifyRef_14,
                        callbacks
                );
                $composer.l0(saveAction);
            }

            f12.d((Function0) saveAction, saveModifier, saveEnabled, 0.0F, 0.0F, 0.0F, null, null, null, ComposableLambdas.saveButtonContent, $composer, 48, 1016);

            if (!this.readOnly) {
                $composer.c0(1997712313);
                // The schedule handler's checks cover repository, scriptId, callbacks, schedule
                // and onAction, but not context2, which this handler does not receive.
                boolean changed5 = $composer.i(repository) | $composer.g(scriptId) | $composer.i(callbacks);
                Function2 schedule = this.schedule;
                changed5 = changed5 | $composer.g(schedule) | $composer.g(onAction);
                Object scheduleAction = $composer.Q();
                if (changed5 || scheduleAction == empty) {
                    scheduleAction = new SaveScriptAction(
                            repository,
                            nameRef,
                            schedule,
                            scriptId,
                            onAction,
                            params,
                            descriptionRef,
                            scriptRef,
                            timeoutRef,
                            modeRef,
                            htmlRef,
                            autoRunRef,
                            intervalRef,
                            notifyRef_14,
                            deleteRef,
                            callbacks
                    );
                    $composer.l0(scheduleAction);
                }
                f12.d((Function0) scheduleAction, ce.C(ba4.d(base), 16.0F, 4.0F), false, 0.0F, 0.0F, 0.0F, null, null, null, ComposableLambdas.scheduleButtonContent, $composer, 48, 1020);

                boolean changed6 = $composer.i(repository) | $composer.i(callbacks) | $composer.g(scriptId) | $composer.i(context2) | $composer.g(onAction);
                Object deleteAction = $composer.Q();
                if (changed6 || deleteAction == empty) {
                    // The new DeleteAction is stored with l0 and also assigned to deleteAction, so
                    // this pass uses the same instance that was stored.
                    DeleteAction deleteHandler = new DeleteAction(deleteRef, repository, context2, onAction, callbacks, scriptId);
                    $composer.l0(deleteHandler);
                    deleteAction = deleteHandler;
                }
                // The delete button's modifier comes from ce.D, with a single 16.0F value, rather
                // than the ce.C calls used by the save and schedule buttons.
                jp2 btnModifier = ce.D(ba4.d(base), 16.0F, 0.0F, 2);
                f12.d((Function0) deleteAction, btnModifier, false, 0.0F, 0.0F, 0.0F, null, null, null, ComposableLambdas.deleteButtonContent, $composer, 48, 1020);
            } else {
                $composer.c0(1974948703);
            }

            // This t closes whichever c0 ran above, 1997712313 or 1974948703, so a single call
            // serves both branches.
            $composer.t();

            // This closing s matches the f0 of the outer column opened before the Details section.
            $composer.s();
        } else {
            // W is called only when T returned false, and nothing inside the form is emitted on
            // that path.
            $composer.W();
        }
        // Unit.INSTANCE is returned on both paths, because the Function3 interface requires an
        // Object result.
        return Unit.INSTANCE;
    }
}
