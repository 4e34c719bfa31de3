// Stand-in for Compose's ComposeUiNode constructor and setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) under the names the code uses (DefaultStyles has them).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeOps {
    public static final NodeFactory NODE_FACTORY = DefaultStyles.defaultScheme::create;
    public static final Function2<Object, Object, kotlin.Unit> SET_MEASURE_POLICY = DefaultStyles.accentTertiary;
    public static final Function2<Object, Object, kotlin.Unit> SET_LOCALS = DefaultStyles.accentSecondary;
    public static final Function2<Object, Object, kotlin.Unit> SET_KEY_HASH = DefaultStyles.accentMuted;
    public static final Function2<Object, Object, kotlin.Unit> APPLY_KEY_HASH = DefaultStyles.neutralStyle;
    public static final Function2<Object, Object, kotlin.Unit> SET_MODIFIER = DefaultStyles.accentPrimary;

    private NodeOps() {
    }

    public static NodeFactory nodeFactory() {
        return NODE_FACTORY;
    }

    public static Function2<Object, Object, kotlin.Unit> setMeasurePolicy() {
        return SET_MEASURE_POLICY;
    }

    public static Function2<Object, Object, kotlin.Unit> setLocals() {
        return SET_LOCALS;
    }

    public static Function2<Object, Object, kotlin.Unit> setKeyHash() {
        return SET_KEY_HASH;
    }

    public static Function2<Object, Object, kotlin.Unit> applyKeyHash() {
        return APPLY_KEY_HASH;
    }

    public static Function2<Object, Object, kotlin.Unit> setModifier() {
        return SET_MODIFIER;
    }
}
