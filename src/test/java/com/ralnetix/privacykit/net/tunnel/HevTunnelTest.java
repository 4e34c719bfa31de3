package com.ralnetix.privacykit.net.tunnel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileDescriptor;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;

import org.junit.Test;

public class HevTunnelTest {

    @Test
    public void startCountsPacketsFromTheTunnelUntilStopped() throws Exception {
        assertTrue(HevTunnel.INSTANCE.load());
        File fifo = new File("target/hev-test.fifo");
        fifo.delete();
        assertTrue(new ProcessBuilder("mkfifo", fifo.getPath()).start().waitFor() == 0);
        try (RandomAccessFile tun = new RandomAccessFile(fifo, "rw")) {
            assertTrue(HevTunnel.TProxyStartService("tunnel:\n  mtu: 8500\n", fdOf(tun.getFD())));
            assertTrue(HevTunnel.TProxyIsRunning());
            assertFalse("a second start is refused", HevTunnel.TProxyStartService("tunnel:\n", -1));
            tun.write(new byte[60]);
            awaitPackets(1);
            tun.write(new byte[40]);
            awaitPackets(2);
            assertArrayEquals(new long[]{2, 100, 0, 0}, HevTunnel.TProxyGetStats());
            assertTrue(HevTunnel.TProxyStopService());
            assertFalse(HevTunnel.TProxyIsRunning());
            assertFalse(HevTunnel.TProxyStopService());
        } finally {
            fifo.delete();
        }
    }

    private static void awaitPackets(long count) throws InterruptedException {
        for (int i = 0; i < 200 && HevTunnel.TProxyGetStats()[0] < count; i++) {
            Thread.sleep(10);
        }
    }

    private static int fdOf(FileDescriptor descriptor) throws Exception {
        Field fd = FileDescriptor.class.getDeclaredField("fd");
        fd.setAccessible(true);
        return fd.getInt(descriptor);
    }
}
