/*
 * Bundles the runnable scheduler, work launcher and timer passed to the constructor with a map
 * that starts empty; none of these are read or filled in the code here.
 */
package unnamed;

import androidx.work.RunnableScheduler;
import androidx.work.impl.WorkLauncher;
import androidx.work.impl.utils.WorkTimer;

import java.util.HashMap;
import androidx.work.Logger;

public final class DelayedWorkTracker {

    public static final String TAG;

    static {
        // Computed once when the class loads, using Logger's prefixed-tag helper.
        TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public final RunnableScheduler mRunnableScheduler;
    public final WorkLauncher mWorkLauncher;
    public final WorkTimer mTimer;
    public final HashMap mRunnables;

    public DelayedWorkTracker(RunnableScheduler runnableScheduler, WorkLauncher workLauncher,
            WorkTimer timer) {
        mRunnableScheduler = runnableScheduler;
        mWorkLauncher = workLauncher;
        mTimer = timer;
        mRunnables = new HashMap();
    }
}
