// Adapter: androidx.work.PeriodicWorkRequest.Builder under the name the code uses; workSpec.inputData is its input data.
package unnamed;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

public final class PeriodicRequestBuilder {
    private final PeriodicWorkRequest.Builder builder;
    private final Spec workSpec = new Spec();

    public PeriodicRequestBuilder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
        builder = new PeriodicWorkRequest.Builder(workerClass, repeatInterval, unit);
    }

    public Spec getWorkSpec() {
        return workSpec;
    }

    public PeriodicWorkRequest build() {
        return builder.build();
    }

    /** The builder's work spec, of which the code sets the input data. */
    public final class Spec {
        public Data getInputData() {
            return builder.getWorkSpec$work_runtime_release().input;
        }

        public void setInputData(Data data) {
            builder.setInputData(data);
        }
    }
}
