// Adapter: androidx.work.Data's serialisation under the name the code uses.
package unnamed;

import androidx.work.Data;

public final class WorkDataSerializer {
    private WorkDataSerializer() {
    }

    public static byte[] toByteArray(Data data) {
        return Data.toByteArrayInternal(data);
    }
}
