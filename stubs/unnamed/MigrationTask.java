// Adapter: DataStore's migration init task (kind 3 of the suspend lambda class the code names), handing on to DataMigrationInitializer.getInitializer.
package unnamed;

import androidx.datastore.core.DataMigrationInitializer;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MigrationTask implements Function2<Object, Object, Object> {
    private final Function2 initializer;

    public MigrationTask(List migrations, Continuation completion, int kind) {
        if (kind != 3) {
            throw new IllegalStateException("MigrationTask kind " + kind + " is not one the code creates");
        }
        this.initializer = DataMigrationInitializer.Companion.getInitializer(migrations);
    }

    @Override
    public Object invoke(Object api, Object completion) {
        return initializer.invoke(api, completion);
    }
}
