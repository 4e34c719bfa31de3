// Adapter: kotlin.Result's failure helpers (kotlin.ResultKt), for kotlin.Result's failures and this
// code's FailureResult alike.
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof kotlin.Result) {
            return ResultBoxes.exceptionOrNull(result);
        }
        if (result instanceof FailureResult) {
            return ((FailureResult) result).exception;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable failureOf(Object result) {
        return exceptionOrNull(result);
    }

    public static void throwOnFailure(Object result) {
        Throwable exception = exceptionOrNull(result);
        if (exception != null) {
            kotlin.ResultKt.throwOnFailure(new kotlin.Result.Failure(exception));
        }
    }
}
