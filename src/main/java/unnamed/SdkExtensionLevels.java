/*
 * Static setup that fixes DEFAULT_LEVEL at 0. On Android R or later it queries SdkExtensions for
 * four extension identifiers and discards each result.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public abstract class SdkExtensionLevels {
   public static final int DEFAULT_LEVEL;

   static {
      DEFAULT_LEVEL = 0;
      int sdk = Build.VERSION.SDK_INT;

      // each extension level is queried once; the results are not kept
      if (sdk >= Build.VERSION_CODES.R) {
         // Every block checks for R, the release in which SdkExtensions.getExtensionVersion became
         // available, whatever extension it asks about.
         SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
      }

      if (sdk >= Build.VERSION_CODES.R) {
         SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
      }

      if (sdk >= Build.VERSION_CODES.R) {
         SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
      }

      if (sdk >= Build.VERSION_CODES.R) {
         SdkExtensions.getExtensionVersion(1000000);
      }
   }

}
