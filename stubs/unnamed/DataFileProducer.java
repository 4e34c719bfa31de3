// Adapter: the file producer of DataStore's preferencesDataStore delegate (kind 14 of the lambda class the code names), handing on to PreferenceDataStoreFile.preferencesDataStoreFile.
package unnamed;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class DataFileProducer implements Function0<File> {
    private final Context context;
    private final SingletonDataStore owner;

    public DataFileProducer(int kind, Context context, SingletonDataStore owner) {
        if (kind != 14) {
            throw new IllegalStateException("DataFileProducer kind " + kind + " is not one the code creates");
        }
        this.context = context;
        this.owner = owner;
    }

    @Override
    public File invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, owner.fileName);
    }
}
