// Stand-in for the setters of Compose's ComposeUiNode (measure policy, locals, key hash, modifier) under the name the code uses.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function2;

public final class aj implements Function2 {
    static final int MODIFIER = 0;
    static final int LOCALS = 1;
    static final int POLICY = 2;
    static final int KEY_HASH = 3;

    private final int kind;

    aj(int kind) {
        this.kind = kind;
    }

    /** Sets value on the node's view: a modifier and a measure policy show; locals and the key hash have nothing to show. */
    @Override
    public Object invoke(Object node, Object value) {
        if (kind == MODIFIER) {
            ViewNodes.applyModifier((View) node, (Modifier) value);
        } else if (kind == POLICY) {
            ViewNodes.applyPolicy((View) node, value instanceof zd0 ? ((zd0) value).policy : ((lx3) value).policy);
        }
        return kotlin.Unit.INSTANCE;
    }
}
