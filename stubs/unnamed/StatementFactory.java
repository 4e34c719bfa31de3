// Adapter: the lazy statement initializer of Room's SharedSQLiteStatement (kind 6 of the lambda class the code names), handing on to RoomDatabase.compileStatement.
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.functions.Function0;

public final class StatementFactory implements Function0<SupportSQLiteStatement> {
    private final int kind;
    private final Object owner;

    public StatementFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public SupportSQLiteStatement invoke() {
        if (kind != 6) {
            throw new IllegalStateException("StatementFactory kind " + kind + " is not one the code creates");
        }
        SharedSqlStatement statement = (SharedSqlStatement) owner;
        return statement.database.compileStatement(statement.createQuery());
    }
}
