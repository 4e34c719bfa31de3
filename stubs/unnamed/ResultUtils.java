// Adapter: kotlin.Result's exceptionOrNull for results held as a value or an ErrorResult.
package unnamed;

public final class ResultUtils {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ErrorResult ? ((ErrorResult) result).exception : null;
    }
}
