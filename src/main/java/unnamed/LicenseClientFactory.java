/*
 * A shared function object standing for the LicenseClient constructor. It carries the
 * constructor's name and JVM descriptor, and its invoke builds a new client from a
 * LicenseServerConfig.
 */
package unnamed;

import com.ralnetix.privacykit.data.license.LicenseServerConfig;
import kotlin.jvm.functions.Function1;

public final class LicenseClientFactory extends ll1 implements Function1 {
    public static final LicenseClientFactory INSTANCE = new LicenseClientFactory(1, LicenseClient.class, "<init>", "<init>(Lcom/ralnetix/privacykit/data/license/LicenseServerConfig;)V", 0);

    public LicenseClientFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LicenseServerConfig licenseServerConfig = (LicenseServerConfig) obj;
        // A null config throws here, before any client is built.
        licenseServerConfig.getClass();
        return new LicenseClient(licenseServerConfig);
    }
}
