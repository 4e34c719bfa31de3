// Adapter: kotlin.jvm.functions.Function2 under the name the code uses.
package unnamed;

public interface TwoArgLambda extends kotlin.jvm.functions.Function2 {
}
