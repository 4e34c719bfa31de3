// Stand-in: the type of a Compose pointer event under the name the code uses.
package unnamed;

public interface wl4 {
}
