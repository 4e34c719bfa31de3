package unnamed;

/**
 * The WebView data-directory suffix this process has set, null until one is. Android takes the
 * suffix once a process, so the browser activity compares the next account's suffix with it.
 */
public final class CoroutineYield {
    public static String tag;

    private CoroutineYield() {
    }
}
