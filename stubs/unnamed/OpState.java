// Stand-in for a parameter type of DefaultCurveOp.apply, named nowhere else.
package unnamed;

public class OpState {
}
