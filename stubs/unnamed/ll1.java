// Adapter: kotlin.jvm.internal.FunctionReferenceImpl (a constructor or function reference) under the name the code uses.
package unnamed;

public class ll1 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public ll1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
