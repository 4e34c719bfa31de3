// Stand-in: the compiler's outlined StringBuilder steps of data-class toString and string templates; the start of a vector path (d).
package unnamed;

import kotlin.jvm.functions.Function1;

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

    /** A Compose PathBuilder whose first command is moveTo(x, y). */
    public static bp1 d(float x, float y) {
        bp1 path = new bp1(1, false);
        path.n(x, y);
        return path;
    }

    public static String o(StringBuilder builder, float value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String m(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Starts lifecycle's viewModelFactory { } builder in a group of its own. */
    public static yr0 c(sl1 composer, int key) {
        return MiscUtils.startFactoryBuilder(composer, key);
    }

    /** The builder's initializer for modelClass, built into a factory; closes the group c opened. */
    public static my1 e(Class modelClass, yr0 builder, kotlin.jvm.functions.Function1 initializer, sl1 composer, boolean unused) {
        return MiscUtils.createInitializerViewModelFactory(modelClass, builder, initializer, composer, unused);
    }
}
