// Adapter: kotlin.jvm.functions.Function2 under the name the code uses.
package unnamed;

public interface al1 extends kotlin.jvm.functions.Function2 {
}
