// Adapter: kotlin.Unit under the name the code uses.
package unnamed;

public final class fw4 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private fw4() {
    }
}
