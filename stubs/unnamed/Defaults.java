// Stand-in for the shared default factory that DnsPresets reads as Defaults.instance, named nowhere else: nothing reads the presets, so the value it gives is not known here.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Defaults implements Function0<Object> {
    public static final Defaults instance = new Defaults();

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("DnsPresets' fallback is not known here");
    }
}
