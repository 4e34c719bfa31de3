// Adapter: kotlin.Result.exceptionOrNull under the name the code uses.
package unnamed;

public final class ResultHelpers {
    private ResultHelpers() {
    }

    public static Throwable onFailure(Object result) {
        return ResultUtils.exceptionOrNull(result);
    }
}
