// Adapter: androidx.sqlite's SQLite.execSQL, Compose's mutableStateOf, collectAsState, rememberUpdatedState (the stand-in's states) and updateChangedFlags, and kotlinx.coroutines' Flow.first, under the name the code uses; stand-in for Material's TextField.
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;

public final class ll2 {
    private ll2() {
    }

    /** Compose's updateChangedFlags: the flags a restarted body is called with. */
    public static int r0(int flags) {
        return flags;
    }

    public static void F(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    /**
     * Material's TextField(value, onValueChange, modifier, ..., label, ..., singleLine, ...,
     * visualTransformation, ...): a field whose hint is the label; given a visual transformation (the
     * password one) it hides what is typed.
     */
    public static void d(String value, Function1 onValueChange, jp2 modifier, long textColor, Object textStyle, float a, String label,
                         boolean readOnly, boolean isError, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
                         boolean singleLine, int maxLines, int minLines, b63 visualTransformation, Object keyboardOptions,
                         Object shape, sl1 composer, int changed, int changed1, int defaults) {
        Modifier shown = modifier == null ? Modifier.EMPTY : modifier;
        if (visualTransformation != null) {
            ViewNodes.passwordField(composer, value, onValueChange, shown, label);
        } else {
            ViewNodes.textField(composer, value, onValueChange, shown, label, true, singleLine);
        }
    }

    /** mutableStateOf */
    public static ds2 Y(Object initial) {
        return new ds2(initial);
    }

    /** collectAsState: a state holding the latest value of flow, initial until the first arrives. */
    @SuppressWarnings("unchecked")
    public static ds2 r(kotlinx.coroutines.flow.Flow flow, Object initial, kotlin.coroutines.CoroutineContext context, sl1 composer, int changed, int defaults) {
        Object state = composer.Q();
        if (state == Composer.EMPTY) {
            state = new ds2(initial);
            composer.l0(state);
        }
        ComposeEffects.collectInto(composer, flow, context, (MutableValue<Object>) state);
        return (ds2) state;
    }

    /** rememberUpdatedState: a remembered state that takes value at each composition. */
    @SuppressWarnings("unchecked")
    public static ds2 g0(Object value, sl1 composer) {
        Object state = composer.Q();
        if (state == Composer.EMPTY) {
            state = new ds2(value);
            composer.l0(state);
        }
        ((ds2) state).setValue(value);
        return (ds2) state;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object D(CoroutineContext context, Function2 block, Object continuation) {
        return BuildersKt.withContext(context, block, (Continuation) continuation);
    }

    /** collectAsState of a StateFlow: a state holding its latest value. */
    public static ds2 s(kotlinx.coroutines.flow.StateFlow flow, sl1 composer) {
        return r(flow, flow.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** flow.first() */
    public static Object H(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }
}
