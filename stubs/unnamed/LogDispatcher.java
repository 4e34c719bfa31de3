// Adapter: androidx.work.Logger (its debug level) under the name the code uses.
package unnamed;

import androidx.work.Logger;

public final class LogDispatcher {
    private static final LogDispatcher INSTANCE = new LogDispatcher();

    public static LogDispatcher get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}
