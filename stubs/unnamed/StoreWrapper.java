// Adapter: DataStore's PreferenceDataStore (kind 25 of the class the code names) under the name the code uses, handing on to the real one.
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class StoreWrapper implements DataStore<Preferences> {
    private final PreferenceDataStore store;

    public StoreWrapper(int kind, DataStore<Preferences> delegate) {
        if (kind != 25) {
            throw new IllegalStateException("StoreWrapper kind " + kind + " is not one the code creates");
        }
        this.store = new PreferenceDataStore(delegate);
    }

    @Override
    public Flow<Preferences> getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation completion) {
        return store.updateData(transform, completion);
    }
}
