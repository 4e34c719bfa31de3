/*
 * Keeps the Room database passed in, throwing NullPointerException on null, together with an
 * EntityAdapter built with argument 9.
 */
package unnamed;

import com.ralnetix.privacykit.data.db.AppDatabase_Impl;

public final class DatabaseHolder implements AppDao {

    public final androidx.room.RoomDatabase database;
    
    public final EntityAdapter helper;

    public DatabaseHolder(AppDatabase_Impl appDatabase) {
        appDatabase.getClass();
        this.database = appDatabase;
        this.helper = new EntityAdapter(9);
    }
}
