// Adapter: Room's RoomOpenDelegate under the name the code uses; Room's connection reaches the code as yx3.
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

public abstract class nw3 extends RoomOpenDelegate {
    public nw3(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void a(yx3 connection);

    public abstract void b(yx3 connection);

    public abstract void c(yx3 connection);

    public abstract void d(yx3 connection);

    public abstract void e(yx3 connection);

    public abstract void f(yx3 connection);

    public abstract mw3 g(yx3 connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        a(new yx3(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        b(new yx3(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        c(new yx3(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        d(new yx3(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        e(new yx3(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        f(new yx3(connection));
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return g(new yx3(connection)).result;
    }
}
