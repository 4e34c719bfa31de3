// Stand-in for Compose's MutableSnapshot.
package unnamed;

public class cs2 extends ub4 {
    public cs2(ub4 parent) {
        super(parent);
    }
}
