// Adapter: Room's getColumnIndexOrThrow (androidx.room.util.SQLiteStatementUtil) under the name the code uses.
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

public final class ColumnLookup {
    private ColumnLookup() {}

    public static int indexOf(QueryCursor cursor, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(cursor.statement, name);
    }
}
