// Stand-in: the default animation spec of a Compose gesture node; its values are not known here, so it only marks "the default".
package unnamed;

public final class k82 {
    public static final yc1 a = new yc1() {
    };

    private k82() {
    }
}
