/*
 * Shares one compiled statement for the subclass query among callers on a Room database: acquire
 * hands out the cached statement while it is free and compiles a fresh one while it is taken, and
 * release frees the cached one again.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedSqlStatement {
    public final RoomDatabase database;
    public final AtomicBoolean inUse;
    public final Lazy cachedStatement;

    public SharedSqlStatement(RoomDatabase database) {
        super();
        database.getClass();
        this.database = database;
        this.inUse = new AtomicBoolean(false);
        StatementFactory factory = new StatementFactory(6, this);
        // The cached statement is built by StatementFactory on its first getValue call, not in the
        // constructor.
        this.cachedStatement = LazyKt.lazy(factory);
    }

    public abstract String createQuery();

    public final SupportSQLiteStatement acquire() {
        this.database.assertNotMainThread();
        // compareAndSet lets one caller hold the cached statement at a time; two overlapping
        // callers get the cached one and a newly compiled one.
        if (this.inUse.compareAndSet(false, true)) {
            SupportSQLiteStatement cached = (SupportSQLiteStatement) this.cachedStatement.getValue();
            return cached;
        } else {
            String query = this.createQuery();
            return this.database.compileStatement(query);
        }
    }

    public final void release(SupportSQLiteStatement statement) {
        statement.getClass();
        // Only the cached statement resets inUse; any other statement passed in leaves the flag as
        // it is.
        if (statement == (SupportSQLiteStatement) this.cachedStatement.getValue()) {
            AtomicBoolean flag = this.inUse;
            flag.set(false);
        }
    }
}
