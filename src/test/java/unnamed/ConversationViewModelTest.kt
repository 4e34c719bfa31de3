package unnamed

import android.os.Looper
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.ProfileEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AiProviderServer

@RunWith(RobolectricTestRunner::class)
class ConversationViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val container = app.container
    private val provider = AiProviderServer.start("sk-chat")
    private lateinit var viewModel: ConversationViewModel
    private var profileId = 0L

    @Before
    fun setUp() = runBlocking {
        container.settings.saveAiSettings(AiProvider.CUSTOM, "sk-chat", provider.baseUrl(), "m1")
        profileId = container.database.profileDao().upsert(
            ProfileEntity(
                0, "Work", "chat.app", "t", "m", "{}", 0L, null, null, false, "{}", false, null, null, "off",
                null, null, null, null, null, null, null, "off", false,
            )
        )
        viewModel = ConversationViewModel(
            container.settings, AgentToolRunner(container, app, RunMode.INTERACTIVE), AgentRepository(container.profiles),
        )
    }

    @After
    fun stop() = provider.close()

    private fun awaitIdle() {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (viewModel.loading.value && System.currentTimeMillis() < deadline)
    }

    private fun profile() = runBlocking { container.database.profileDao().getById(profileId) }

    @Test
    fun aDeniedActionIsNotRunWhileASafeRuleRunsWithoutAsking() {
        viewModel.send("""set_identifier_rule {"profileId": $profileId, "key": "imei", "rule": "REAL"}""")
        awaitIdle()
        assertTrue(viewModel.selectedIdState.value!!.message.startsWith("Let apps read your REAL imei"))
        viewModel.dismiss()
        awaitIdle()
        assertEquals("{}", profile()!!.identifierRules)

        viewModel.send("""set_identifier_rule {"profileId": $profileId, "key": "imei", "rule": "SPOOF"}""")
        awaitIdle()
        assertNull(viewModel.selectedIdState.value)
        assertEquals("""{"imei":"SPOOF"}""", profile()!!.identifierRules)

        viewModel.send("""delete_profile {"profileId": 999}""")
        awaitIdle()
        assertNull(viewModel.selectedIdState.value)
        assertNotNull(profile())
    }
}
