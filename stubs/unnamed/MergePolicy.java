// Adapter: Compose's semantics merge policies (the (parentValue, childValue) lambdas SemanticsPropertyKey takes) under the name the code uses: REPLACE keeps the child's value, FIRST_WINS the parent's.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MergePolicy implements Function2<Object, Object, Object> {
    public static final MergePolicy REPLACE = new MergePolicy(false);
    public static final MergePolicy FIRST_WINS = new MergePolicy(true);

    private final boolean keepParent;

    private MergePolicy(boolean keepParent) {
        this.keepParent = keepParent;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return keepParent ? parentValue : childValue;
    }
}
