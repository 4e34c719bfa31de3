// Adapter: DataStore's PreferencesSerializer under the name the code uses.
package unnamed;

import androidx.datastore.preferences.core.PreferencesSerializer;

public final class StorageFormat {
    public static final PreferencesSerializer INSTANCE = PreferencesSerializer.INSTANCE;

    private StorageFormat() {
    }
}
