// Adapter: kotlin.jvm.functions.Function3 under the name the code uses.
package unnamed;

public interface bl1 extends kotlin.jvm.functions.Function3 {
}
