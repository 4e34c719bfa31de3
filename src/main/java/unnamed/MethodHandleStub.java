/*
 * Declares method-handle fields without any behavior: the only constructor sets handleKind and
 * artFieldOrMethod to zero, and type is fixed at null.
 */
package unnamed;

import java.lang.invoke.MethodType;

public class MethodHandleStub {

    protected final long artFieldOrMethod;
    protected final int handleKind;
    private final MethodType type = null;
    private MethodType nominalType;
    private MethodHandleStub cachedSpreadInvoker;


    public MethodHandleStub( ) {
        handleKind = 0;
        artFieldOrMethod = 0L;
    }
}
