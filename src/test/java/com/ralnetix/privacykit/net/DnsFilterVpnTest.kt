package com.ralnetix.privacykit.net

import android.content.Intent
import android.os.ParcelFileDescriptor
import com.ralnetix.privacykit.PrivacyKitApplication
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.DohServer
import unnamed.VpnThreads
import unnamed.saveDnsFilter

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunDevice::class])
class DnsFilterVpnTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val fifos = listOf("tun", "in", "out").map { File("target/dns-$it-test.fifo") }
    private val fifo = fifos[0]
    private lateinit var doh: DohServer
    private val previous = HttpsURLConnection.getDefaultSSLSocketFactory()

    @Before
    fun start() {
        for (f in fifos) {
            f.delete()
            assertEquals(0, ProcessBuilder("mkfifo", f.path).start().waitFor())
        }
        TunDevice.path = fifo
        TunDevice.allowed.clear()
        doh = DohServer.start()
        HttpsURLConnection.setDefaultSSLSocketFactory(doh.clientContext.socketFactory)
    }

    @After
    fun stop() {
        HttpsURLConnection.setDefaultSSLSocketFactory(previous)
        doh.close()
        fifos.forEach { it.delete() }
    }

    @Test
    fun plainTransportAnswersBlockedNamesWithNxdomainAndAsksTheUpstreamForTheRest() {
        val pkg = app.packageName
        runBlocking { app.getContainer().settingsStore.saveDnsFilter(pkg, "tracker.example\n*.ads.example, !ok.tracker.example", doh.url()) }
        val controller = Robolectric.buildService(PrivacyKitVpnService::class.java,
            PrivacyKitVpnService.startIntent(app, listOf(pkg), listOf(), "plain", null, listOf(pkg))).create().startCommand(0, 1)
        val service = controller.get()
        assertEquals(listOf(pkg), TunDevice.allowed)

        // A second pump over FIFOs of its own, so the test reads what the filter answers.
        val tunIn = ParcelFileDescriptor.open(fifos[1], ParcelFileDescriptor.MODE_READ_WRITE)
        val tunOut = ParcelFileDescriptor.open(fifos[2], ParcelFileDescriptor.MODE_READ_WRITE)
        service.tunOutput = FileOutputStream(tunOut.fileDescriptor)
        val pump = VpnThreads.tunPump(service, tunIn)
        val toTun = FileOutputStream(tunIn.fileDescriptor)
        val fromTun = DataInputStream(FileInputStream(tunOut.fileDescriptor))
        fun ask(name: String): ByteArray {
            toTun.write(packet(name))
            val head = ByteArray(4).also { fromTun.readFully(it) }
            return head + ByteArray(((head[2].toInt() and 0xff) shl 8 or (head[3].toInt() and 0xff)) - 4).also { fromTun.readFully(it) }
        }
        try {
            for (blocked in listOf("x.tracker.example", "tracker.example", "a.ads.example")) {
                val reply = ask(blocked)
                assertEquals(blocked, 3, reply[31].toInt() and 15)
                assertEquals("back to the asking port", 40000, (reply[22].toInt() and 0xff) shl 8 or (reply[23].toInt() and 0xff))
            }
            for (passed in listOf("ok.tracker.example", "ads.example")) {
                val reply = ask(passed)
                assertEquals(passed, 0, reply[31].toInt() and 15)
                assertArrayEquals(DohServer.addressOf(passed), reply.copyOfRange(reply.size - 4, reply.size))
            }
        } finally {
            pump.interrupt()
            controller.withIntent(Intent(app, PrivacyKitVpnService::class.java).setAction(PrivacyKitVpnService.ACTION_STOP)).startCommand(0, 2)
        }
    }

    /** An IPv4 UDP packet from 10.111.222.1:40000 to the tun's DNS server asking for name's A record. */
    private fun packet(name: String): ByteArray {
        val dns = byteArrayOf(0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0) +
            name.split('.').flatMap { listOf(it.length.toByte()) + it.toByteArray().toList() } + byteArrayOf(0, 0, 1, 0, 1)
        val total = 28 + dns.size
        val head = byteArrayOf(0x45, 0, (total shr 8).toByte(), total.toByte(), 0, 0, 0, 0, 64, 17, 0, 0,
            10, 111, 222.toByte(), 1, 10, 111, 222.toByte(), 2,
            (40000 shr 8).toByte(), 40000.toByte(), 0, 53, ((8 + dns.size) shr 8).toByte(), (8 + dns.size).toByte(), 0, 0)
        return head + dns
    }
}
