// Stand-in: reads a Compose layout's arrangement (spacing in dp, a Float) and alignment (gravity, an Integer) into a LayoutPolicy.
package unnamed;

final class LayoutArgs {
    private LayoutArgs() {
    }

    static LayoutPolicy policy(int kind, Object first, Object second) {
        float spacing = 0.0F;
        int gravity = 0;
        for (Object arg : new Object[] {first, second}) {
            if (arg instanceof Float) {
                spacing = (Float) arg;
            } else if (arg instanceof Integer) {
                gravity = (Integer) arg;
            }
        }
        return new LayoutPolicy(kind, spacing, gravity);
    }

    static LayoutPolicy unwrap(Object policy) {
        if (policy instanceof ColumnMeasurePolicy) {
            return ((ColumnMeasurePolicy) policy).policy;
        }
        if (policy instanceof ColumnPolicy) {
            return ((ColumnPolicy) policy).policy;
        }
        if (policy instanceof RowPolicy) {
            return ((RowPolicy) policy).policy;
        }
        if (policy instanceof RowMeasurePolicy) {
            return ((RowMeasurePolicy) policy).policy;
        }
        if (policy instanceof ArrangementResult) {
            return ((ArrangementResult) policy).policy;
        }
        return (LayoutPolicy) policy;
    }
}
