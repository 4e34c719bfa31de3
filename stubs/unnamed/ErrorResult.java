// Stand-in: kotlin.Result's failure value (Result.Failure, final in the library) under the name the code uses.
package unnamed;

public final class ErrorResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        this.exception = exception;
    }
}
