// Adapter: lifecycle's CreationExtras.Empty under the name the code uses.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class eq0 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private eq0() {
    }
}
