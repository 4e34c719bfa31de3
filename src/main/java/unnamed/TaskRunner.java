/*
 * Wraps a given ExecutorService in a SerialExecutor that backs both execute and a coroutine
 * dispatcher, and also keeps a Handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class TaskRunner {
   public final Handler mainHandler;
   public final ExecutorAdapter mainThreadExecutor;
   public final SerialExecutor executor;
   public final CoroutineDispatcher dispatcher;

   public TaskRunner(ExecutorService executor) {
      this.mainHandler = new Handler(Looper.getMainLooper());
      // this is handed to ExecutorAdapter before executor and dispatcher are assigned.
      this.mainThreadExecutor = new ExecutorAdapter(1, this);
      SerialExecutor serialExecutor = new SerialExecutor(executor, 0);
      this.executor = serialExecutor;
      // Coroutines dispatched here go through the same SerialExecutor that execute uses.
      this.dispatcher = ExecutorsKt.from(serialExecutor);
   }

   public final void execute(Runnable command) {
      this.executor.execute(command);
   }
}
