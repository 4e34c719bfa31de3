// Adapter: WorkManager's Logger.tagWithPrefix under the name the code uses.
package unnamed;

import androidx.work.Logger;

public final class Logger3 {
    private Logger3() {
    }

    public static String createTag(String name) {
        return Logger.tagWithPrefix(name);
    }
}
