// Stand-in for ComposeUiNode's constructor and setters under the names the code uses (see DefaultStyles).
package unnamed;

public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    public static final NodeConstructor constructor = context -> ViewNodes.LAYOUT_NODE.create(context);
    public static final NodeSetter setPolicy = (node, value) -> DefaultStyles.accentTertiary.invoke(node, value);
    public static final NodeSetter setLocals = (node, value) -> DefaultStyles.accentSecondary.invoke(node, value);
    public static final NodeSetter setKeyHash = (node, value) -> DefaultStyles.accentMuted.invoke(node, value);
    public static final NodeCallback keyHashCheck = (node, value) -> DefaultStyles.neutralStyle.invoke(node, value);
    public static final NodeSetter setModifier = (node, value) -> DefaultStyles.accentPrimary.invoke(node, value);
}
