// Adapter: kotlin.jvm.functions.Function2 under the name the code uses.
package unnamed;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2, al1 {
}
