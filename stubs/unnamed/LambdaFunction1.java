// Adapter: kotlin.jvm.internal.Lambda (LambdaBase) under the name the code uses.
package unnamed;

public abstract class LambdaFunction1 extends LambdaBase {
    public LambdaFunction1(int arity) {
        super(arity);
    }
}
