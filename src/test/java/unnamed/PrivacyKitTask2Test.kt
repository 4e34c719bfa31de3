package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.ProfileEntity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyKitTask2Test {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val container = app.getContainer()
    private val messages = CoroutineScope(Dispatchers.Unconfined)
    private val host = SnackbarHostState()

    private val profiles = mutableListOf<Long>()

    /** The app's database outlives a test: the profiles made here go again. */
    @After
    fun cleanUp() = runBlocking {
        messages.cancel()
        profiles.forEach { container.dao.delete(it) }
    }

    private fun run(kind: Int, vararg args: Any?): Any? = runBlocking {
        val slots = arrayOfNulls<Any?>(7)
        args.copyInto(slots)
        PrivacyKitTask2(kind, slots[0], slots[1], slots[2], slots[3], slots[4], slots[5], slots[6]).run(this)
    }

    private fun installLauncherApp(pkg: String, label: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        val component = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun profile(appId: String) = runBlocking {
        profiles += container.dao.upsert(ProfileRepository.fromJson(org.json.JSONObject().put("name", "p").put("appId", appId)))
    }

    @Test
    fun appListLoadsLauncherAppsAndLooksUpProfiledApps() {
        installLauncherApp("com.example.applist.zebra", "Zebra")
        installLauncherApp("com.example.applist.alpha", "alpha")
        profile("com.example.applist.alpha")
        profile("com.example.applist.alpha")
        profile("com.example.applist.removed")
        val loading = mutableStateOf(false)
        val error = mutableStateOf<String?>("old error")
        val installed = mutableStateOf<Any?>(null)
        val profiled = mutableStateOf<Any?>(null)

        // The loader runs in the screen's scope: here the blocking one, so it has ended on return.
        runBlocking {
            PrivacyKitTask2(0, app, this, loading, error, BackgroundLoader(container.apps), installed, profiled).run(this)
        }

        assertEquals(
            listOf(InstalledApp("com.example.applist.alpha", "alpha", true), InstalledApp("com.example.applist.zebra", "Zebra", true)),
            installed.value,
        )
        assertFalse(loading.value)
        assertNull(error.value)
        // The database outlives a test: only this test's packages are looked at. Duplicate profile rows give one entry; an app no longer installed keeps its package as label.
        val mine = (profiled.value as List<*>).filter { (it as InstalledApp).packageName.startsWith("com.example.applist.") }
        assertEquals(
            listOf(InstalledApp("com.example.applist.alpha", "alpha", true), InstalledApp("com.example.applist.removed", "com.example.applist.removed", false)),
            mine,
        )
    }

    @Test
    fun proxyFormSaveAddsOrUpdatesNodeOrReportsTheProblem() {
        runBlocking { app.dataStore.edit { it.clear() } }
        val nodes = EvidenceWriter(container.settingsStore, KeystoreCrypto(app))
        val store = ProxyStore(nodes)
        val dialogOpen = mutableStateOf(true)

        run(4, null, store, "Home", ProxyConfig("proxy.test", 0), dialogOpen, messages, host)
        assertEquals("Port must be between 1 and 65535", host.currentSnackbarData?.visuals?.message)
        assertTrue(dialogOpen.value)
        assertTrue(runBlocking { nodes.loadSubscription() }.isEmpty())

        host.currentSnackbarData?.dismiss()
        run(4, null, store, "Home", ProxyConfig("proxy.test", 1080, country = "DE"), dialogOpen, messages, host)
        assertEquals("Proxy added", host.currentSnackbarData?.visuals?.message)
        assertFalse(dialogOpen.value)
        val added = runBlocking { nodes.loadSubscription() }.single()
        assertEquals("Home", added.label)

        // Editing with a blank name keeps the node's label and takes the new config.
        host.currentSnackbarData?.dismiss()
        dialogOpen.value = true
        run(4, added, store, " ", ProxyConfig("proxy.test", 1081), dialogOpen, messages, host)
        assertEquals("Proxy saved", host.currentSnackbarData?.visuals?.message)
        assertEquals(added.copy(config = ProxyConfig("proxy.test", 1081)), runBlocking { nodes.loadSubscription() }.single())
    }

    @Test
    fun sharedPrefsBrowserListsXmlFilesThroughTheRootShellAndOpensTheAppsOwn() {
        // The device path on this machine, for this test run alone (runs may overlap here).
        val pkg = "com.example.prefs${ProcessHandle.current().pid()}"
        val dir = File("/data/data/$pkg/shared_prefs")
        try {
            assertTrue(dir.mkdirs() || dir.isDirectory)
            File(dir, "analytics.xml").writeText("<map />")
            File(dir, "${pkg}_preferences.xml").writeText("<map><boolean name=\"seen\" value=\"true\" /></map>")
            File(dir, "notes.txt").writeText("not a prefs file")
            val files = mutableStateOf<List<String>>(emptyList())
            val selected = mutableStateOf("")
            val content = mutableStateOf("")
            // The screen opens the root session before it browses.
            assertTrue(runBlocking { container.shell.ensureRootAccess() })

            run(5, container.shell, pkg, files, selected, app, selected, content)

            assertEquals(listOf("analytics.xml", "${pkg}_preferences.xml"), files.value)
            assertEquals("${pkg}_preferences.xml", selected.value)
            assertEquals("<map><boolean name=\"seen\" value=\"true\" /></map>", content.value)
        } finally {
            // The app's folder goes; the folders above it only while no other run uses them.
            dir.parentFile.deleteRecursively()
            File("/data/data").delete()
            File("/data").delete()
        }
    }
}
