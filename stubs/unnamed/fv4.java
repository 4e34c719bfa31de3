// Adapter: Room's DBUtil.dropFtsSyncTriggers under the name the code uses.
package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

public final class fv4 {
    private fv4() {
    }

    public static void m(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }
}
