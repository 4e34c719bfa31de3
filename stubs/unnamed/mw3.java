// Adapter: Room's RoomOpenDelegate.ValidationResult under the name the code uses (arguments message, valid).
package unnamed;

import androidx.room.RoomOpenDelegate;

public final class mw3 {
    final RoomOpenDelegate.ValidationResult result;

    public mw3(String message, boolean valid) {
        this.result = new RoomOpenDelegate.ValidationResult(valid, message);
    }
}
