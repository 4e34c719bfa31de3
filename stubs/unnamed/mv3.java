// Adapter: the failure case of kotlin.Result under the third name the code uses.
package unnamed;

public final class mv3 extends FailureResult {
    public mv3(Throwable exception) {
        super(exception);
    }
}
