// Stand-in for Compose's ComposeUiNode constructor and setters under the name the code uses.
package unnamed;

public final class ComposeNodeKeys {
    public static final ComposeNodeFactory factory = new ComposeNodeFactory();
    public static final NodeSetter setPolicy = (node, value) -> ViewNodes.applyPolicy(node,
            value instanceof BoxPolicy ? ((BoxPolicy) value).policy
                    : value instanceof ArrangementResult ? ((ArrangementResult) value).policy : (LayoutPolicy) value);
    public static final NodeSetter setModifier = (node, value) -> ViewNodes.applyModifier(node, (Modifier) value);
    /** The views take their locals and key hash from nowhere: nothing to set. */
    public static final NodeSetter setLocals = (node, value) -> { };
    public static final NodeSetter setHash = (node, value) -> { };
    public static final HashUpdater hashUpdate = new HashUpdater();

    private ComposeNodeKeys() {
    }
}
