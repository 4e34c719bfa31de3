// Stand-in for the default factory that DnsPresets builds by kind, named nowhere else: nothing reads the presets, so the value it gives is not known here.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0<Object> {
    public ValueSupplier(int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("DnsPresets' default is not known here");
    }
}
