// Adapter: androidx.sqlite's SQLite.execSQL under the name the code uses.
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class ll2 {
    private ll2() {
    }

    public static void F(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
