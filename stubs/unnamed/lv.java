// Stand-in for Compose's Arrangement (Horizontal/Vertical) under the name the code uses.
package unnamed;

public interface lv {
}
