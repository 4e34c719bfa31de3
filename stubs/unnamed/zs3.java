// Stand-in: the type of a Compose scroll spec under the name the code uses.
package unnamed;

public interface zs3 {
}
