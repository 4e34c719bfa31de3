// Stand-in for a parameter type of DefaultCurveOp.apply, named only there and in files still out of the build.
package unnamed;

public class BackupWriter {
}
