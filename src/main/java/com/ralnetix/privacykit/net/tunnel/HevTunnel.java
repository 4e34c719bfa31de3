/*
 * Wraps the native hev-socks5-tunnel library; load() must succeed before any of the four native
 * methods is called, or the JVM throws UnsatisfiedLinkError.
 */
package com.ralnetix.privacykit.net.tunnel;

import unnamed.ErrorResult;

public final class HevTunnel {
    public static final HevTunnel INSTANCE = new HevTunnel();
    /**
     * Volatile, so a load done on one thread is seen by other threads; it is set only after
     * loadLibrary returns.
     */
    private static volatile boolean loaded;

    private HevTunnel() {
    }

    public static final native long[] TProxyGetStats();

    public static final native boolean TProxyIsRunning();

    public static final native boolean TProxyStartService(String config, int fd);

    public static final native boolean TProxyStopService();

    public final boolean load() {
        Object failure;
        if (loaded) {
            return true;
        }
        try {
            System.loadLibrary("hev-socks5-tunnel");
            loaded = true;
            failure = Boolean.TRUE;
        } catch (Throwable error) {
            failure = new ErrorResult(error);
        }
        // Any Throwable makes load() return false while loaded stays false, so a later call tries
        // again.
        if (failure instanceof ErrorResult) {
            return false;
        }
        return ((Boolean) failure).booleanValue();
    }
}
