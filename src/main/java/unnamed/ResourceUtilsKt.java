package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/** Runs a shell command and reads what it prints, within a time limit. */
public final class ResourceUtilsKt {
    private ResourceUtilsKt() {
    }

    /** The command's output (stdout and stderr), or null when it cannot start or outlives timeoutMs. */
    public static String readWithTimeout(String command, int timeoutMs) throws Exception {
        Process process;
        try {
            process = new ProcessBuilder("sh", "-c", command).redirectErrorStream(true).start();
        } catch (Exception e) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    synchronized (out) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (Exception ignored) {
            }
        });
        reader.start();
        if (!process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
            process.destroyForcibly();
            return null;
        }
        reader.join();
        synchronized (out) {
            return out.toString("UTF-8");
        }
    }
}
