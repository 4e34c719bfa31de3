// Stand-in: the compiler's outlined hash step of data classes, (hash + value's hash) * multiplier, the outlined start of a string template, and a layout node's outlined setup (Compose).
package unnamed;

public final class gd1 {
    private gd1() {
    }

    public static int e(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A layout node's outlined setup: sets its measure policy and locals, and gives the key hash to set next. */
    public static Integer h(sl1 composer, lx3 policy, sl1 same, o73 locals, int hash) {
        uc1.T(ki0.d(), composer, policy);
        uc1.T(ki0.f(), composer, locals);
        return hash;
    }

    public static StringBuilder q(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder r(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder v(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
