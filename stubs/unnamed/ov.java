// Stand-in for Compose's Alignment.Horizontal.
package unnamed;

public interface ov {
}
