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
}
