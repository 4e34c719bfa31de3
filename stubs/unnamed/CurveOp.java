// Stand-in for the base class that DefaultCurveOp extends, named nowhere else: the constructor it calls and the method it overrides.
package unnamed;

public abstract class CurveOp {
    public CurveOp(int first, int second, int third) {
    }

    public abstract void apply(OpArguments parsed, CurveBuilder builder, OpContext context, BackupWriter writer, OpState state);
}
