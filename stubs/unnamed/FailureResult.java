// Adapter: the failure case of kotlin.Result (Result.Failure) under the name the code uses.
package unnamed;

public class FailureResult implements java.io.Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
