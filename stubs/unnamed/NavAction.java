// Adapter: kotlin.jvm.functions.Function0 under the name the code uses.
package unnamed;

public interface NavAction extends kotlin.jvm.functions.Function0 {
}
