// Adapter: Room's TableInfo.read under the name the code uses.
package unnamed;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

public final class od1 {
    private od1() {
    }

    public static gk4 J(SQLiteConnection connection, String tableName) {
        return new gk4(TableInfo.read(connection, tableName));
    }
}
