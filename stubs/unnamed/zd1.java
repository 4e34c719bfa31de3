// Adapter: kotlin.ResultKt.throwOnFailure under the short name the code uses; stand-in for the cached backing field of the library's Icons.Filled.Lan (b).
package unnamed;

public final class zd1 {
    /** Icons.Filled.Lan, built on first use. */
    public static zw1 b;

    private zd1() {
    }

    public static void S(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
