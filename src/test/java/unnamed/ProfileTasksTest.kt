package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileTasksTest {
    private val app = RuntimeEnvironment.getApplication()

    private suspend fun run(block: Function2<Any?, Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { block.invoke(kotlinx.coroutines.GlobalScope, it) }

    @Test
    fun accountBankFileIsReadThenDeleted() = runBlocking {
        val file = File(app.filesDir, "account_bank/a1/main.json").apply { parentFile!!.mkdirs(); writeText("{\"k\":1}") }
        assertEquals("{\"k\":1}", run(AccountBankFileTask(app, "a1", "main", null, 1)))
        run(AccountBankFileTask(app, "a1", "main", null, 0))
        assertFalse(file.exists())
        assertNull(run(AccountBankFileTask(app, "a1", "main", null, 1)))
    }

    @Test
    fun armingAnAppPostsWhatWasArmedOrCleared() = runBlocking {
        val messages = RequestQueue()
        run(ArmAppTask(messages, "com.example.mail", null, 9))
        run(ArmAppTask(messages, "", null, 9))
        run(ArmAppTask(null, messages, null)) // nothing to post
        assertEquals(listOf("Armed com.example.mail", "Cleared armed app"), messages.shown)
    }

    @Test
    fun importIntoAProfileTakesTheExportsSettingsAndRefusesTextThatIsNotJson() = runBlocking {
        val profiles = (app as com.ralnetix.privacykit.PrivacyKitApplication).container.profiles
        val target = profiles.createProfile("Work", "com.example.mail", "pixel", ProfileMode.ISOLATED)!!
        val export = ProfileRepository.toJson(target.copy(name = "Other", appId = "com.example.other", notes = "from file", gmsMode = "MIRROR"))
        val controller = ImportController(profiles)
        suspend fun import(text: String) = suspendCoroutineUninterceptedOrReturn<Any?> { ImportController.importProfile(controller, target, text, it) }

        assertEquals("Imported settings into Work", import(export.toString()))
        val stored = profiles.observeProfile(target.id).first()!!
        assertEquals(listOf("Work", "com.example.mail", "from file", "MIRROR"), listOf(stored.name, stored.appId, stored.notes, stored.gmsMode))

        assertEquals("Import failed: not a profile file.", import("not json"))
        assertEquals(stored, profiles.observeProfile(target.id).first())
    }
}
