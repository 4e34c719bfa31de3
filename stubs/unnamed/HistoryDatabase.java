// Adapter: androidx.sqlite's SQLiteConnection under the name the code uses, wrapping the one Room hands on.
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class HistoryDatabase {
    public final SQLiteConnection connection;

    public HistoryDatabase(SQLiteConnection connection) {
        this.connection = connection;
    }

    public QueryCursor prepare(String sql) {
        return new QueryCursor(connection.prepare(sql));
    }
}
