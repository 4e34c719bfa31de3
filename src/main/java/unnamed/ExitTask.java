package unnamed;

import android.os.Process;

/**
 * Tasks posted to the main thread, selected by kind. 1: ends this process. The browser runs in a
 * process of its own and a process takes one WebView data-directory suffix, so a finished browser
 * ends its process and the next account starts in a fresh one.
 */
public final class ExitTask implements Runnable {
    public final int kind;

    public ExitTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Process.killProcess(Process.myPid());
            return;
        }
        throw new IllegalArgumentException("ExitTask kind " + kind);
    }
}
