// Stand-in for the parsed arguments that DefaultCurveOp.apply reads, named nowhere else: the method it calls.
package unnamed;

public interface OpArguments {
    Object argAt(int index);
}
