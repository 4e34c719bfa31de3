// Adapter: the failure case of kotlin.Result under the second name the code uses.
package unnamed;

public final class ErrorResult extends FailureResult {
    public ErrorResult(Throwable exception) {
        super(exception);
    }
}
