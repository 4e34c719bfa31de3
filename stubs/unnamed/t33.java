// Stand-in: the compiler's outlined StringBuilder steps of data-class toString and string templates.
package unnamed;

public final class t33 {
    private t33() {
    }

    public static void z(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static String j(String first, String second) {
        return first + second;
    }

    public static String C(String first, String second, String third) {
        return first + second + third;
    }

    public static String q(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
