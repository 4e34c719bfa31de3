// Stand-in for Compose's Arrangement and Alignment under the name the code uses: D is Top (or Start), A is Top, B is CenterVertically.
package unnamed;

public final class b61 implements v00, w00 {
    public static final b61 A = new b61();
    public static final b61 B = new b61();
    public static final b61 D = new b61();

    private b61() {
    }
}
