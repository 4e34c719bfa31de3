// Adapter: android.os.ext.SdkExtensions.getExtensionVersion (androidx.core's BuildCompat reads) under the name the code uses.
package unnamed;

import android.os.ext.SdkExtensions;

public final class ExtensionLevelReader {
    private ExtensionLevelReader() {
    }

    public static int read(int sdk) {
        return SdkExtensions.getExtensionVersion(sdk);
    }
}
