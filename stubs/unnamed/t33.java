// Stand-in: the compiler's outlined StringBuilder steps of data-class toString.
package unnamed;

public final class t33 {
    private t33() {
    }

    public static void z(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
