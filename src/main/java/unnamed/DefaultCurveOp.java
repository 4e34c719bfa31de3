/*
 * Curve operation that hands its first two parsed arguments to the builder's applyPair and ignores
 * the other inputs; the shared INSTANCE is built with the values 2, 0 and 2.
 */
package unnamed;

public final class DefaultCurveOp extends CurveOp {
    public static final DefaultCurveOp INSTANCE = new DefaultCurveOp(2, 0, 2);

    public DefaultCurveOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(OpArguments parsed, CurveBuilder builder, OpContext diagram, BackupWriter crdt, OpState location) {
        builder.applyPair(parsed.argAt(0), parsed.argAt(1));
    }
}
