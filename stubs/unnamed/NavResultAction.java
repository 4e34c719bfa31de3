// Adapter: kotlin.jvm.functions.Function1 under the name the code uses.
package unnamed;

public interface NavResultAction extends kotlin.jvm.functions.Function1 {
}
