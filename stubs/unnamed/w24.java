// Stand-in: the type of a Compose scroll scope under the name the code uses.
package unnamed;

public interface w24 {
}
