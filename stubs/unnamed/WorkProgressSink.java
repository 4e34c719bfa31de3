// Adapter: androidx.work.WorkManager under the name the code uses.
package unnamed;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

public final class WorkProgressSink {
    private final WorkManager manager;

    private WorkProgressSink(WorkManager manager) {
        this.manager = manager;
    }

    public static WorkProgressSink forContext(Context context) {
        return new WorkProgressSink(WorkManager.getInstance(context));
    }

    public Operation cancelUniqueWork(String name) {
        return manager.cancelUniqueWork(name);
    }

    public Operation enqueueUniqueWork(String name, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        return manager.enqueueUniquePeriodicWork(name, policy, request);
    }
}
