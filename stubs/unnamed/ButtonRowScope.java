// Stand-in for Compose's RowScope under the name the code uses.
package unnamed;

public interface ButtonRowScope {
}
