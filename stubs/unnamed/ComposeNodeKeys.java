// Stand-in for ComposeUiNode's constructor and setters under the second names the code uses (the same as UiNodeSetters).
package unnamed;

public final class ComposeNodeKeys {
    private ComposeNodeKeys() {
    }

    public static final ComposeNodeFactory constructor = context -> UiNodeSetters.constructor.create(context);
    public static final NodeSetter setMeasurePolicy = UiNodeSetters.setPolicy;
    public static final NodeSetter setLocalMap = UiNodeSetters.setLocals;
    public static final NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
    public static final NodeCallback applyKeyHash = UiNodeSetters.keyHashCheck;
    public static final NodeSetter setModifier = UiNodeSetters.setModifier;
}
