// Stand-in: the type of a Compose spring spec under the name the code uses.
package unnamed;

public interface se4 extends yc1 {
}
