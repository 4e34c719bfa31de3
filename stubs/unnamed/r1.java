// Stand-in: the type of Compose's accessibility manager local under the name the code uses.
package unnamed;

public interface r1 {
}
