package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;

/** Small readers of device facts: the first line of a sysfs file and a system property. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** kotlinx.coroutines' Flow.first, for a decompiled frame that hands on its own continuation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object first(kotlinx.coroutines.flow.Flow flow, Object continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, (kotlin.coroutines.Continuation) continuation);
    }

    /** The trimmed first line of the file at path, or null when it is missing, unreadable or blank. */
    public static String readFirstLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(path)))) {
            String line = reader.readLine();
            if (line == null || line.trim().isEmpty()) {
                return null;
            }
            return line.trim();
        } catch (Throwable t) {
            return null;
        }
    }

    /** The value of a system property, or null when it is empty or cannot be read. */
    public static String readSystemProperty(String name) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            Object value = get.invoke(null, name);
            if (!(value instanceof String) || ((String) value).trim().isEmpty()) {
                return null;
            }
            return ((String) value).trim();
        } catch (Throwable t) {
            return null;
        }
    }

    /** Compose's updateChangedFlags: the flags a restarted body is called with. */
    public static int createKey(int flags) {
        return Coroutines.updateFlags(flags);
    }
}
