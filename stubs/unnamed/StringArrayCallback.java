// Adapter: Room's IMultiInstanceInvalidationCallback under the name the code uses; onInvalidation hands the table names on to onStringsReceived.
package unnamed;

import androidx.room.IMultiInstanceInvalidationCallback;

public interface StringArrayCallback extends IMultiInstanceInvalidationCallback {
    void onStringsReceived(String[] tables);

    @Override
    default void onInvalidation(String[] tables) {
        onStringsReceived(tables);
    }
}
