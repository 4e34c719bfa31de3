// Adapter: androidx.collection's empty long array (ContainerHelpersKt.EMPTY_LONGS) under the name the code uses.
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

public final class EmptyArrays {
    public static final long[] EMPTY_LONG_ARRAY = ContainerHelpersKt.EMPTY_LONGS;

    private EmptyArrays() {
    }
}
