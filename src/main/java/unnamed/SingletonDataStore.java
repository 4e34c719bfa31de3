/*
 * Creates a single persistent store lazily and hands the same wrapper to every caller through
 * getInstance, using double-checked locking on a private lock. The first call runs the migrations
 * producer on the application context and builds file-backed storage. It wraps the store with a
 * one-entry list of migration init tasks, the corruption handler and the scope, inside two
 * StoreWrapper layers.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class SingletonDataStore {
    /**
     * Volatile so the unlocked read in getInstance sees a fully built wrapper published by another
     * thread.
     */
    public volatile StoreWrapper instance;
    public final String fileName;
    public final ReplaceFileCorruptionHandler serializer;
    public final Function1 migrationsProducer;
    public final CoroutineScope scope;
    public final Object lock;

    public SingletonDataStore(String fileName,  ReplaceFileCorruptionHandler serializer, Function1 migrationsProducer,  CoroutineScope scope) {
        this.fileName = fileName;
        this.serializer = serializer;
        this.migrationsProducer = migrationsProducer;
        this.scope = scope;
        this.lock = new Object();
    }

    /**
     * Both arguments must be non-null or requireNonNull throws; property is otherwise unused.
     */
    public final StoreWrapper getInstance( Context context,  kotlin.reflect.KProperty property) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(property);

        StoreWrapper currentInstance = this.instance;
        if (currentInstance == null) {
            StoreWrapper created;
            synchronized (this.lock) {
                // Checks again inside the lock, so threads that all saw null at the first check
                // still build only one store.
                if (this.instance == null) {
                    // The application context, not the one passed in, feeds both the migrations
                    // producer and the file producer.
                    Context applicationContext = context.getApplicationContext();
                    ReplaceFileCorruptionHandler serializer = this.serializer;
                    Function1 migrationsProducer = this.migrationsProducer;
                    // The producer runs only on the creating call; later calls return the stored
                    // instance without calling it.
                    List migrations = (List) migrationsProducer.invoke(applicationContext);
                    CoroutineScope scope = this.scope;
                    DataFileProducer fileProducer = new DataFileProducer(14, applicationContext, this);
                    FileStorage storage = new FileStorage(StorageFormat.INSTANCE, new FileProducerAdapter(19, fileProducer));
                    List initTasks = ListFactory.singletonList(new MigrationTask(migrations, null, 3));
                    PersistentStore store = new PersistentStore(storage, initTasks, serializer, scope);
                    StoreWrapper inner = new StoreWrapper(25, store);
                    // The inner wrapper is itself wrapped, and only the outer object is stored and
                    // returned.
                    this.instance = new StoreWrapper(25, inner);
                }
                created = this.instance;
            }
            return created;
        }
        return currentInstance;
    }
}
