/*
 * Compose modifier node that hands every focus event it receives to a replaceable callback
 * function.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;

public final class CallbackDelegate extends Modifier.Node implements FocusEventModifierNode {
    public Function1 callback;

    @Override
    public final void onFocusEvent(FocusState event) {
        // callback has no default, so it must be assigned before the first focus event reaches
        // this node.
        callback.invoke(event);
    }
}
