// Adapter: androidx.sqlite's SQLiteConnection under the name the code uses, wrapping the one Room hands on.
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class yx3 implements SQLiteConnection {
    private final SQLiteConnection connection;

    public yx3(SQLiteConnection connection) {
        this.connection = connection;
    }

    @Override
    public SQLiteStatement prepare(String sql) {
        return connection.prepare(sql);
    }

    @Override
    public void close() {
        connection.close();
    }
}
