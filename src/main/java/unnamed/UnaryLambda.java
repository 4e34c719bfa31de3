/*
 * Passes 1 to the LambdaBase constructor and adds no state or behavior of its own.
 */
package unnamed;

public final class UnaryLambda extends LambdaBase {
    public UnaryLambda(Object capture0) {
        super(1);
    }
}
