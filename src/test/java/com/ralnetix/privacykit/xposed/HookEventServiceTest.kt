package com.ralnetix.privacykit.xposed

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Looper
import android.os.Process
import com.ralnetix.privacykit.PrivacyKitApplication
import io.github.libxposed.api.StandInFramework
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HookEventServiceTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication

    private fun observedEvent() = Bundle().apply {
        putString("category", "device")
        putString("api", "Settings.Secure")
        putString("operation", "android_id")
        putString("outcome", "spoofed")
    }

    private fun stored(packageName: String) = runBlocking {
        withTimeout(10_000) {
            app.container.database.observedHookEventDao().observeForPackage(packageName).first { it.isNotEmpty() }
        }
    }

    @Test
    fun eventReportedThroughTheBinderIsStoredForTheCallingApp() {
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), "com.example.target")
        val binder = Robolectric.buildService(HookEventService::class.java).create().get().onBind(Intent())
        IHookEventService.Stub.asInterface(binder).report(observedEvent())
        assertEquals("SPOOFED", stored("com.example.target").single().outcome)
    }

    @Test
    fun clientInAHookedAppDeliversThroughTheBoundService() {
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), "com.example.client")
        val binder = Robolectric.buildService(HookEventService::class.java).create().get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName("com.ralnetix.privacykit", HookEventService::class.java.name), binder,
        )
        HookEventClient().report(app, observedEvent())
        // The bind and its callback go through the main looper, the delivery on the client's own thread.
        val dao = app.container.database.observedHookEventDao()
        val deadline = System.currentTimeMillis() + 10_000
        while (runBlocking { dao.observeForPackage("com.example.client").first() }.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("device", stored("com.example.client").single().category)
    }

    @Test
    fun moduleLoadedByTheFrameworkReportsItsHooksToTheApp() {
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), "com.example.hooked")
        val binder = Robolectric.buildService(HookEventService::class.java).create().get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName("com.ralnetix.privacykit", HookEventService::class.java.name), binder,
        )
        val hooked = ApplicationInfo().apply { packageName = "com.example.hooked" }
        val module = StandInFramework().loadPackage(javaClass.classLoader, hooked).single() as PrivacyKitHook
        assertEquals("StandIn", module.capabilities.frameworkName)
        val logs = app.container.database.hookLogDao()
        val deadline = System.currentTimeMillis() + 10_000
        while (runBlocking { logs.observeAll().first() }.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val log = runBlocking { logs.observeAll().first() }.single()
        assertEquals("com.example.hooked" to "INFO", log.packageName to log.level)
    }

    @Test
    fun repeatedEvidenceBroadcastsAreRateLimitedAsTheServiceLimitsThem() {
        val evidence = Bundle().apply { putString("surface", "binder"); putString("className", "TelephonyManager"); putString("member", "getImei") }
        val intent = Intent("com.ralnetix.privacykit.action.HOOK_EVENT").setClass(app, HookEventReceiver::class.java)
            .putExtra("kind", "evidence").putExtra("event", evidence).putExtra("packageName", "com.example.repeating")
        repeat(35) { app.sendBroadcast(intent) }
        shadowOf(Looper.getMainLooper()).idle()
        val dao = app.container.database.evidenceEventDao()
        runBlocking { withTimeout(10_000) { dao.observeForPackage("com.example.repeating").first { it.size >= 30 } } }
        Thread.sleep(500)
        assertEquals(30, runBlocking { dao.observeForPackage("com.example.repeating").first() }.size)
    }

    @Test
    fun broadcastFromAnUnverifiedSenderStoresEventsButRefusesLogs() {
        val intent = Intent("com.ralnetix.privacykit.action.HOOK_EVENT").setClass(app, HookEventReceiver::class.java)
            .putExtra("event", observedEvent()).putExtra("packageName", "com.example.other")
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("android_id", stored("com.example.other").single().operation)
        val log = Bundle().apply { putString("level", "WARN"); putString("message", "hello") }
        app.sendBroadcast(Intent(intent).putExtra("kind", "log").putExtra("event", log))
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
        assertEquals(emptyList<Any>(), runBlocking { app.container.database.hookLogDao().observeAll().first() })
    }
}
