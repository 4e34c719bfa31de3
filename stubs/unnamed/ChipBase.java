// Stand-in for Compose's VectorNode (the base of an image vector's groups and paths) under the name the code uses; the code calls none of its members.
package unnamed;

public abstract class ChipBase {
}
