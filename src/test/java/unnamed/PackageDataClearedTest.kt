package unnamed

import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.content.IntentFilter
import com.ralnetix.privacykit.data.identity.PackageDataClearedReceiver
import kotlinx.coroutines.withTimeout

@RunWith(RobolectricTestRunner::class)
class PackageDataClearedTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication

    private suspend fun clear(pkg: String) = SuspendTask3(app, pkg, null, null, 4).invoke(kotlinx.coroutines.GlobalScope)

    @Test
    fun clearedAppWithRefreshOnClearMovesItsTrackedProfilesToTheNextIdentity() = runBlocking {
        val profiles = app.container.profiles
        val tracked = profiles.createProfile("A", "com.example.mail", "t", ProfileMode.ISOLATED)!!.id
        val untracked = profiles.createProfile("B", "com.example.mail", "t", ProfileMode.ISOLATED)!!.id
        val other = profiles.createProfile("C", "com.example.other", "t", ProfileMode.ISOLATED)!!.id
        app.dataStore.edit {
            it[SettingsStore.identityPrefKey(tracked, "com.example.mail")] = 1L
            it[SettingsStore.identityPrefKey(other, "com.example.other")] = 1L
            it[SettingsStore.advPrefKey("com.example.other", "refresh_on_clear")] = true
        }
        suspend fun generation(id: Long, pkg: String) = app.dataStore.data.first()[SettingsStore.identityPrefKey(id, pkg)]

        clear("com.example.mail") // refresh_on_clear is off for this app: nothing changes
        assertEquals(1L, generation(tracked, "com.example.mail"))

        app.dataStore.edit { it[SettingsStore.advPrefKey("com.example.mail", "refresh_on_clear")] = true }
        clear("com.example.mail")
        clear("com.example.mail")
        assertEquals(3L, generation(tracked, "com.example.mail"))
        assertNull(generation(untracked, "com.example.mail"))
        assertEquals(1L, generation(other, "com.example.other"))

        // Through the receiver: the broadcast for the package starts the same work on IO.
        app.registerReceiver(PackageDataClearedReceiver(), IntentFilter("android.intent.action.PACKAGE_DATA_CLEARED").apply { addDataScheme("package") })
        app.sendBroadcast(Intent("android.intent.action.PACKAGE_DATA_CLEARED", Uri.parse("package:com.example.mail")))
        shadowOf(Looper.getMainLooper()).idle()
        withTimeout(5000) { app.dataStore.data.first { it[SettingsStore.identityPrefKey(tracked, "com.example.mail")] == 4L } }
        Unit
    }
}
