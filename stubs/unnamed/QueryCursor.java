// Adapter: androidx.sqlite's SQLiteStatement under the name the code uses.
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class QueryCursor {
    public final SQLiteStatement statement;

    public QueryCursor(SQLiteStatement statement) {
        this.statement = statement;
    }

    public boolean step() {
        return statement.step();
    }

    public long getLong(int index) {
        return statement.getLong(index);
    }

    public String getText(int index) {
        return statement.getText(index);
    }

    public boolean isNull(int index) {
        return statement.isNull(index);
    }

    public void close() {
        statement.close();
    }
}
