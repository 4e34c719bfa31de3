/*
 * Keeps the AppDatabase_Impl it is given as a RoomDatabase, along with a DefaultValue built with 7
 * and an EventParser built with 2, all in public final fields.
 */
package unnamed;

import com.ralnetix.privacykit.data.db.AppDatabase_Impl;

public final class DatabaseRepository implements DatabaseGateway {
    public final androidx.room.RoomDatabase database;
    public final DefaultValue neutral;
    public final EventParser mapper;

    public DatabaseRepository(AppDatabase_Impl appDatabase) {
        appDatabase.getClass();
        this.database = appDatabase;
        this.neutral = new DefaultValue(7);
        this.mapper = new EventParser(2);
    }
}
