// Adapter: kotlin.ResultKt.throwOnFailure under the name the code uses.
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
