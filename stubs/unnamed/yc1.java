// Stand-in: the type of a Compose animation spec under the name the code uses.
package unnamed;

public interface yc1 {
}
