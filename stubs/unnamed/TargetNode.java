// Stand-in for the type of an InputTracker field, named nowhere else.
package unnamed;

public class TargetNode {
}
