// Adapter: Kotlin's string concatenation helpers under the name the code uses; stand-in for Compose's node key-hash update and lifecycle's viewModelFactory { initializer } builder.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder startWithLongAndString(long value, String prefix, String middle, String text) {
        return new StringBuilder(prefix).append(value).append(middle).append(text);
    }

    public static StringBuilder newBuilderLong(long value, String prefix, String middle, String text) {
        return new StringBuilder(prefix).append(value).append(middle).append(text);
    }

    public static void appendLongBetween(StringBuilder builder, String before, long value, String after) {
        builder.append(before).append(value).append(after);
    }

    public static void appendWithLong(StringBuilder builder, String before, long value, String after) {
        builder.append(before).append(value).append(after);
    }

    public static void appendIntPair(StringBuilder builder, int first, String middle, int second, String after) {
        builder.append(first).append(middle).append(second).append(after);
    }

    public static String appendTwo(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String joinFive(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String appendFourAndBuild(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendIntChar(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendFloatThenChar(StringBuilder builder, float value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String joinFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Updater.set of the node's composite key hash. */
    public static void setCompositeKeyHash(int keyHash, sl1 composer, aj setter, sl1 composer2, e3 apply) {
        uc1.T(setter, composer, keyHash);
        uc1.L(composer2, apply);
    }

    /** viewModel's factory { } builder: opens the replace group the factory is made in. */
    public static yr0 startFactoryBuilder(sl1 composer, int key) {
        composer.c0(key);
        return new yr0();
    }

    /** The builder's initializer for modelClass, built into a factory; closes the group startFactoryBuilder opened. */
    public static my1 createInitializerViewModelFactory(Class modelClass, yr0 builder, Function1 initializer, sl1 composer, boolean unused) {
        builder.addInitializer(modelClass, initializer);
        my1 factory = builder.build();
        composer.q(false);
        return factory;
    }

    /** Compose's node key-hash update (set the hash, then run the check) under the name the code uses. */
    public static void configureSlots(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setKeyHash, Composer same,
            kotlin.jvm.functions.Function2 check) {
        Updater.updateIfChanged(setKeyHash, composer, keyHash);
        Updater.bindContent(same, check);
    }
}
