// Adapter: kotlin.ResultKt.throwOnFailure under the short name the code uses.
package unnamed;

public final class zd1 {
    private zd1() {
    }

    public static void S(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
