// Stand-in for Compose's Arrangement.HorizontalOrVertical.
package unnamed;

public interface dp3 extends lv {
}
