// Stand-in for the builder that DefaultCurveOp.apply hands two arguments to, named nowhere else: the method it calls.
package unnamed;

public interface CurveBuilder {
    void applyPair(Object first, Object second);
}
