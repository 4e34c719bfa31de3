// Adapter: Kotlin's string concatenation helpers under the name the code uses.
package unnamed;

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

    /** Compose's node key-hash update (set the hash, then run the check) under the name the code uses. */
    public static void configureSlots(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setKeyHash, Composer same,
            kotlin.jvm.functions.Function2 check) {
        Updater.updateIfChanged(setKeyHash, composer, keyHash);
        Updater.bindContent(same, check);
    }
}
