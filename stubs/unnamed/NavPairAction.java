// Adapter: kotlin.jvm.functions.Function2 under the name the code uses.
package unnamed;

public interface NavPairAction extends kotlin.jvm.functions.Function2 {
}
