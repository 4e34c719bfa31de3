// Stand-in for Compose's ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) and node constructor under the names the code uses.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultStyles {
    private DefaultStyles() {
    }

    /** The node constructor: a layout node shows as a LinearLayout. */
    public static final ViewFactory defaultScheme = ViewNodes.LAYOUT_NODE;

    /** SetMeasurePolicy: lays the node's children out as the policy says. */
    public static final Function2<Object, Object, Unit> accentTertiary = (node, policy) -> {
        ViewNodes.applyPolicy((android.view.View) node, LayoutArgs.unwrap(policy));
        return Unit.INSTANCE;
    };

    /** SetResolvedCompositionLocals: nothing a view shows. */
    public static final Function2<Object, Object, Unit> accentSecondary = (node, locals) -> Unit.INSTANCE;

    /** SetCompositeKeyHash: nothing a view shows. */
    public static final Function2<Object, Object, Unit> accentMuted = (node, hash) -> Unit.INSTANCE;

    /** The key-hash check run after the hash is set: nothing a view shows. */
    public static final Function2<Object, Object, Unit> neutralStyle = (node, unused) -> Unit.INSTANCE;

    /** SetModifier: gives the node's view the modifier's padding, size, fill, weight, click and background. */
    public static final Function2<Object, Object, Unit> accentPrimary = (node, modifier) -> {
        ViewNodes.applyModifier((android.view.View) node, (Modifier) modifier);
        return Unit.INSTANCE;
    };
}
