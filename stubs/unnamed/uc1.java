// Stand-in for Compose's Updater (Updater.set) under the name the code uses.
package unnamed;

public final class uc1 {
    private uc1() {
    }

    /** set: hands value to the setter for the node being set up. */
    public static void T(aj setter, sl1 composer, Object value) {
        composer.b(setter, value);
    }

    /** The key hash's apply step: the stand-in's nodes keep no key hash. */
    public static void L(sl1 composer, e3 apply) {
    }
}
