// Stand-in for Compose's ComposeUiNode constructor and setters under the name the code uses.
package unnamed;

import android.view.View;

import kotlin.Unit;

public final class ComposeNodeKeys {
    public static final ComposeNodeFactory factory = new ComposeNodeFactory();
    public static final NodeSetter setPolicy = (node, value) -> {
        ViewNodes.applyPolicy((View) node, value instanceof BoxPolicy ? ((BoxPolicy) value).policy : LayoutArgs.unwrap(value));
        return Unit.INSTANCE;
    };
    public static final NodeSetter setModifier = (node, value) -> {
        ViewNodes.applyModifier((View) node, (Modifier) value);
        return Unit.INSTANCE;
    };
    /** The views take their locals and key hash from nowhere: nothing to set. */
    public static final NodeSetter setLocals = (node, value) -> Unit.INSTANCE;
    public static final NodeSetter setHash = (node, value) -> Unit.INSTANCE;
    /** The same under the second names the code uses. */
    public static final ComposeNodeFactory constructor = factory;
    public static final NodeSetter setMeasurePolicy = setPolicy;
    public static final NodeSetter setLocalMap = setLocals;
    public static final NodeSetter setKeyHash = setHash;
    public static final NodeCallback applyKeyHash = UiNodeSetters.keyHashCheck;
    public static final HashUpdater hashUpdate = new HashUpdater();

    private ComposeNodeKeys() {
    }
}
