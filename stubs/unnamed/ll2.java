// Adapter: androidx.sqlite's SQLite.execSQL under the name the code uses; stand-in for Compose's updateChangedFlags (r0).
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class ll2 {
    private ll2() {
    }

    /** Compose's updateChangedFlags: the flags a restarted body is called with. */
    public static int r0(int flags) {
        return flags;
    }

    public static void F(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
