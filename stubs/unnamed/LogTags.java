// Adapter: the WorkManager log tag of the constraints tracker under the name the code uses.
package unnamed;

import androidx.work.Logger;

public final class LogTags {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    private LogTags() {
    }
}
