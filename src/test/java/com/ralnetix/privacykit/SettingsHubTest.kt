package com.ralnetix.privacykit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import kotlinx.coroutines.flow.first
import org.robolectric.shadows.ShadowDialog
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FakeDataStore
import unnamed.PolicySelectionState
import unnamed.SettingsStore
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {
    private lateinit var activity: MainActivity

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts() = views(activity.findViewById(android.R.id.content)!!).filterIsInstance<TextView>().filter { it.isShown }

    private fun shown() = texts().map { it.text.toString() }

    private fun route() = (activity.navigator.currentEntry.value as PolicySelectionState).destination.route

    /** Taps the nearest clickable view holding the last text shown as [text]. */
    private fun tap(text: String) {
        var view: View = texts().last { it.text == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        settle { false }
    }

    private fun settle(done: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Before
    fun startHome() {
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it[SettingsStore.ONBOARDING_COMPLETED] = true } }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { activity.navigator.currentEntry.value != null }
    }

    /** The app's database and settings outlive a test: what these tests store goes again. */
    @After
    fun forgetWhatWasStored() {
        val container = (RuntimeEnvironment.getApplication() as PrivacyKitApplication).getContainer()
        runBlocking {
            container.database.hookLogDao().clear()
            container.database.autoRefreshDao().delete("com.example.refreshed")
            RuntimeEnvironment.getApplication().dataStore.edit {
                it.remove(SettingsStore.NODES_BLOB)
                it.remove(SettingsStore.TERTIARY_ENABLED)
                it.remove(SettingsStore.PROXY_EGRESS_ENABLED)
                it.remove(androidx.datastore.preferences.core.stringPreferencesKey("fake_contacts"))
            }
        }
    }

    @Test
    fun settingsTabShowsTheHubAndARowOpensItsScreenUntilBack() {
        tap("Settings")
        assertEquals("settings", route())
        val hub = shown()
        for (row in listOf("Appearance", "Developer Settings", "Unlock Pro", "Setup Doctor", "Proxies", "AI Providers")) {
            assertTrue("$row in $hub", row in hub)
        }
        // Developer Settings holds the labelled rows; its Back returns to the hub.
        tap("Developer Settings")
        assertEquals("developer_settings", route())
        assertTrue(shown().toString(), shown().containsAll(listOf("Auto Refresh Sessions", "Privacy Kit Logs", "Custom Hooks")))
        tap("Back")
        assertEquals("settings", route())

        tap("Unlock Pro")
        assertEquals("unlock_pro", route())
        assertFalse("Proxies" in shown())
        activity.onBackPressedDispatcher.onBackPressed()
        settle { false }
        assertEquals("settings", route())
        assertTrue("Proxies" in shown())

        // AI Providers opens the provider settings under their introduction.
        tap("AI Providers")
        assertEquals("ai_providers", route())
        assertTrue(shown().toString(), shown().any { it.startsWith("Powers the AI features") })
    }

    @Test
    fun developerSettingsSwitchesTheProxyEgressOn() {
        tap("Settings")
        tap("Developer Settings")
        val row = texts().single { it.text == "Experimental: proxy egress" }.parent.parent as View
        views(row).filterIsInstance<Switch>().single().performClick()
        val store = (RuntimeEnvironment.getApplication() as PrivacyKitApplication).getContainer().settingsStore
        settle { runBlocking { store.proxyEgressEnabled.first() } }
        assertTrue(runBlocking { store.proxyEgressEnabled.first() })
    }

    @Test
    fun fakeDataRowStoresTheCuratedEntries() {
        tap("Settings")
        tap("Developer Settings")
        tap("Fake data")
        assertEquals("fake_data", route())
        assertTrue(shown().toString(), "Fake data" in shown())
        // One entry a line; blank lines go and entries are trimmed.
        views(activity.findViewById(android.R.id.content)!!).filterIsInstance<EditText>().single { it.hint == "Contacts" }.setText("Alice\n\n Bob ")
        tap("Save")
        settle { "Fake data saved" in shown() }
        val store = (RuntimeEnvironment.getApplication() as PrivacyKitApplication).getContainer().settingsStore
        assertEquals(listOf(listOf("Alice", "Bob"), emptyList(), emptyList()), runBlocking { FakeDataStore.load(store) })
    }

    private fun dialogViews() = views(ShadowDialog.getLatestDialog().window!!.decorView)

    private fun field(hint: String) = dialogViews().filterIsInstance<EditText>().single { it.hint == hint }

    @Test
    fun proxiesRowOpensTheNodeListWhereTheFormChecksAndAddsANode() {
        tap("Settings")
        tap("Proxies")
        assertEquals("proxies", route())
        settle { "No proxies yet" in shown() }
        tap("Add proxy")
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        field("Label").setText("Office")
        // A new node's port starts at 1080 (SettingStringSupplier kind 2).
        assertEquals("1080", field("Port").text.toString())
        dialogViews().filterIsInstance<Button>().single { it.text == "Add" }.performClick()
        // A node without a host is refused and the form stays open.
        settle { "Enter the proxy host" in shown() }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        field("SOCKS5 host").setText("127.0.0.1")
        dialogViews().filterIsInstance<Button>().single { it.text == "Add" }.performClick()
        settle { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(shown().toString(), "Office" in shown())
        assertTrue(shown().toString(), "127.0.0.1:1080" in shown())

        activity.onBackPressedDispatcher.onBackPressed()
        settle { false }
        assertEquals("settings", route())
    }

    @Test
    fun proxiesImportAddsTheNodesOfANodeListFile() {
        tap("Settings")
        tap("Proxies")
        fun import(text: String) {
            tap("Import")
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, request.action)
            val file = java.io.File(activity.cacheDir, "nodes.json").apply { writeText(text) }
            shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        }

        import("{\"sites\": []}")
        settle { "Import failed: not a node list" in shown() }
        assertTrue(shown().toString(), "Import failed: not a node list" in shown())
        // The message goes after its 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        import("[{\"host\": \"10.0.0.1\", \"port\": 1080}, {\"label\": \"Old\", \"config\": {\"host\": \"10.0.0.2\", \"port\": 1081}}]")
        settle { "Imported 2 proxy node(s)" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Imported 2 proxy node(s)", "10.0.0.1:1080", "10.0.0.2:1081")))
    }

    @Test
    fun logsRowShowsTheModuleLogLines() {
        val container = (RuntimeEnvironment.getApplication() as PrivacyKitApplication).getContainer()
        runBlocking {
            container.hookEventStore.insertHookEvent("com.example.hooked", "I", "hooks ready", 2_000L)
            container.hookEventStore.insertHookEvent("com.example.hooked", "W", "binder discovery hit", 1_000L)
        }
        tap("Settings")
        tap("Developer Settings")
        tap("Privacy Kit Logs")
        settle { "binder discovery hit" in shown() }
        assertEquals("logs", route())
        assertTrue(shown().any { it.startsWith("com.example.hooked · W") })
        // Oldest first.
        assertTrue(shown().toString(), shown().indexOf("binder discovery hit") < shown().indexOf("hooks ready"))
    }

    @Test
    fun autoRefreshRowStoresTheChosenAppsAndRefreshesThemUntilItsTopBarGoesBack() {
        val pkg = "com.example.refreshed"
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(android.content.pm.PackageInfo().apply {
            packageName = pkg
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Refreshed App" }
        })
        val component = android.content.ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, android.content.IntentFilter(android.content.Intent.ACTION_MAIN).apply {
            addCategory(android.content.Intent.CATEGORY_LAUNCHER)
        })
        tap("Settings")
        tap("Developer Settings")
        tap("Auto Refresh Sessions")
        assertEquals("auto_refresh", route())
        settle { "Refreshed App" in shown() }
        views(activity.findViewById(android.R.id.content)!!).filterIsInstance<Switch>().single().performClick()
        val dao = (RuntimeEnvironment.getApplication() as PrivacyKitApplication).getContainer().database.autoRefreshDao()
        settle { runBlocking { dao.observeAll().first() }.isNotEmpty() }
        assertEquals(listOf(pkg), runBlocking { dao.observeAll().first() }.map { it.appId })

        // The app has no profile to relaunch it in, so its refresh fails.
        views(activity.findViewById(android.R.id.content)!!).filterIsInstance<Button>().single { it.text == "Refresh now" }.performClick()
        settle { "Failed: $pkg" in shown() }
        assertTrue(shown().toString(), "Failed: $pkg" in shown())

        // The top bar's button goes back to Developer Settings.
        var button: View = texts().first { it.text == "Auto Refresh Sessions" }
        button = (button.parent as ViewGroup).getChildAt(0)
        assertEquals("Back", views(button).filterIsInstance<ImageView>().single().contentDescription)
        button.performClick()
        settle { false }
        assertEquals("developer_settings", route())
    }

    @Test
    fun protectionSettingsSwitchesAreStored() {
        activity.navigator.navigate("protection_settings")
        settle { views(activity.findViewById(android.R.id.content)!!).filterIsInstance<Switch>().size == 4 }
        val switches = views(activity.findViewById(android.R.id.content)!!).filterIsInstance<Switch>()
        assertTrue(switches.all { it.isChecked })
        switches[2].performClick()
        val store = (RuntimeEnvironment.getApplication() as PrivacyKitApplication).getContainer().store
        val shownSwitch = { views(activity.findViewById(android.R.id.content)!!).filterIsInstance<Switch>()[2] }
        settle { runBlocking { !store.tertiaryEnabled.first() } && !shownSwitch().isChecked }
        assertEquals(listOf(true, true, false, true), runBlocking {
            listOf(store.primaryEnabled, store.secondaryEnabled, store.tertiaryEnabled, store.quaternaryEnabled).map { it.first() }
        })
        assertFalse(shownSwitch().isChecked)
    }
}
