package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Instant;

/**
 * The app's crash log (filesDir/diagnostics/crashes.log) that the support report shows: each
 * uncaught exception is appended with its time and thread, then handed on to the handler that was
 * there before.
 */
public final class CrashLog {
    private CrashLog() {}

    public static File file(Context context) {
        return new File(context.getFilesDir(), "diagnostics/crashes.log");
    }

    public static void install(Context context) {
        Context app = context.getApplicationContext();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            record(app, thread, error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    /** Appends one crash; a log that cannot be written is left as it is. */
    public static void record(Context context, Thread thread, Throwable error) {
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        File log = file(context);
        log.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(log, true)) {
            out.write("--- " + Instant.now() + " on " + thread.getName() + "\n" + trace + "\n");
        } catch (IOException ignored) {
            // The app is going down; nothing else can be done about a log it cannot write.
        }
    }
}
