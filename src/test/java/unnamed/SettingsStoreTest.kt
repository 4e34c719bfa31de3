package unnamed

import androidx.datastore.preferences.core.edit
import com.ralnetix.privacykit.PrivacyKitApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Test
    fun settingsReadTheirDefaultsThenWhatWasWritten() = runBlocking {
        val store = (RuntimeEnvironment.getApplication() as PrivacyKitApplication).getContainer().settingsStore
        assertEquals(false, store.onboardingCompleted.first())
        assertEquals(true, store.browserEnabled.first())
        store.context.dataStore.edit {
            it[SettingsStore.ONBOARDING_COMPLETED] = true
            it[SettingsStore.BROWSER_ENABLED] = false
        }
        assertEquals(true, store.onboardingCompleted.first())
        assertEquals(false, store.browserEnabled.first())
    }

    @Test
    fun refreshOnClearSwitchStartsAndKeepsTheProfilesIdentityGeneration() = runBlocking {
        val store = (RuntimeEnvironment.getApplication() as PrivacyKitApplication).getContainer().settingsStore
        val generation = SettingsStore.identityPrefKey(5L, "com.example")
        store.setAppSwitch("com.example", "refresh_on_clear", true, 5L)
        assertEquals(true, store.appSwitch("com.example", "refresh_on_clear").first())
        assertEquals(1L, store.context.dataStore.data.first()[generation])
        store.context.dataStore.edit { it[generation] = 3L }
        store.setAppSwitch("com.example", "refresh_on_clear", true, 5L)
        assertEquals(3L, store.context.dataStore.data.first()[generation])
        store.setAppSwitch("com.example", "sensor_block", true, 5L)
        store.setAppSwitch("com.example", "refresh_on_clear", false, 5L)
        assertEquals(false, store.appSwitch("com.example", "refresh_on_clear").first())
        assertEquals(null, store.context.dataStore.data.first()[generation])
        assertEquals(true, store.appSwitch("com.example", "sensor_block").first())
    }
}
