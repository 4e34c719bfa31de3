// Adapter: DataStore's single-process store under the name the code uses, handing on to SingleProcessDataStore.
package unnamed;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class PersistentStore<T> implements DataStore<T> {
    private final DataStore<T> store;

    public PersistentStore(FileStorage<T> storage, List initTasks, CorruptionHandler<T> corruptionHandler, CoroutineScope scope) {
        this.store = new SingleProcessDataStore<T>(storage.produceFile, storage.serializer, initTasks,
                corruptionHandler != null ? corruptionHandler : new NoOpCorruptionHandler<T>(), scope);
    }

    @Override
    public Flow<T> getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2 transform, Continuation completion) {
        return store.updateData(transform, completion);
    }
}
