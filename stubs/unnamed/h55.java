// Stand-in for the library's Icons.Filled.CheckCircle and activity-compose's rememberLauncherForActivityResult under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class h55 {
    private static zw1 checkCircle;

    private h55() {
    }

    /** Icons.Filled.CheckCircle */
    public static zw1 k() {
        if (checkCircle == null) {
            checkCircle = new zw1("Filled.CheckCircle");
        }
        return checkCircle;
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static pk2 A(l3 contract, Function1 onResult, sl1 composer, int changed) {
        return pk2.remember(contract, onResult, composer);
    }
}
