package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.ralnetix.privacykit.PrivacyKitApplication
import com.ralnetix.privacykit.data.db.ProfileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.maps.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.AiProviderServer

@RunWith(RobolectricTestRunner::class)
class LocationSearchContentTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val host = ComposeHostView(activity).also { activity.setContentView(it) }
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() = scope.cancel()

    private fun find(match: (View) -> Boolean): View {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            find(host, match)?.let { return it }
            Thread.sleep(20)
        }
        fail("not shown")
        throw AssertionError()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun text(prefix: String) = find { it is TextView && it !is Button && it.text.startsWith(prefix) } as TextView
    private fun button(label: String) = find { it is Button && it.text.toString() == label && it.isEnabled } as Button

    private fun tap(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The map picker over a point, with saved places as chips; the confirm callback records what it is handed. */
    private fun showPicker(picked: MutableList<Pair<Double, Double>>, saved: List<PlaceEntity> = emptyList()) {
        val onConfirm = MutableState<Any?>({ lat: Double, lon: Double -> picked += lat to lon })
        val latitude = CoordinateState(48.85)
        val longitude = CoordinateState(2.35)
        val content = LocationSearchContent(
            MutableState<Any?>(null), MutableState<Any?>(null), latitude, longitude, MutableState<Any?>(""),
            MutableState<Any?>(false), MutableState<Any?>(emptyList<PlaceEntity>()), MutableState<Any?>(saved), onConfirm,
        )
        host.setContent { c, _ -> content.invoke(ItemScope(0f), c, 0) }
    }

    @Test
    fun aTapOnTheMapAndConfirmHandThePointToTheCallback() {
        val picked = mutableListOf<Pair<Double, Double>>()
        showPicker(picked)
        val map = find { it is MapView } as MapView
        ShadowLooper.idleMainLooper()

        // east of the middle of a map looking at the starting point
        tap(map, map.width * 0.75f, map.height / 2f)
        val shown = text("Lat 48.850000, Lon ")
        button("Confirm").performClick()

        assertEquals(1, picked.size)
        assertEquals(48.85, picked[0].first, 1e-9)
        assertTrue(picked[0].second > 2.35)
        assertEquals(String.format(java.util.Locale.US, "Lat %.6f, Lon %.6f", 48.85, picked[0].second), shown.text.toString())
    }

    @Test
    fun aSavedPlaceChipPicksThatPlace() {
        val picked = mutableListOf<Pair<Double, Double>>()
        showPicker(picked, listOf(PlaceEntity(1, "Office", 51.5, -0.12, 0)))
        button("Office").performClick()
        text("Lat 51.500000, Lon -0.120000")
        button("Confirm").performClick()
        assertEquals(listOf(51.5 to -0.12), picked)
    }

    private fun <T> mirror(flow: StateFlow<T>): MutableState<Any?> {
        val state = MutableState<Any?>(flow.value)
        scope.launch { flow.collect { state.value = it } }
        return state
    }

    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val container = app.container

    /** The chat screen on a view model talking to the AI provider stand-in, its states following the view model's flows. */
    private fun showChat(provider: AiProviderServer, assistantOn: Boolean): ConversationViewModel {
        runBlocking {
            container.settings.saveAiSettings(AiProvider.CUSTOM, "sk-chat", provider.baseUrl(), "m1")
            container.settings.setAssistantEnabled(assistantOn)
        }
        val viewModel = ConversationViewModel(
            container.settings, AgentToolRunner(container, app, RunMode.INTERACTIVE), AgentRepository(container.profiles),
        )
        val content = LocationSearchContent(
            viewModel, { Unit }, mirror(viewModel.enabledState), ListState(), mirror(viewModel.messagesState),
            { _: Any? -> }, mirror(viewModel.loadingState), mirror(viewModel.selectedIdState), MutableState<Any?>(""),
        )
        host.setContent { c, _ -> content.invoke(ItemScope(0f), c, 0) }
        return viewModel
    }

    private fun send(text: String) {
        (find { it is EditText && it.isEnabled } as EditText).setText(text)
        button("Send").performClick()
    }

    @Test
    fun theChatTurnsOnThenSendsTheTypedMessageAndShowsTheReply() {
        AiProviderServer.start("sk-chat").use { provider ->
            val viewModel = showChat(provider, assistantOn = false)
            button("Turn on the assistant").performClick()
            send("hello there")

            text("You: hello there")
            val reply = text("Assistant: ")
            assertEquals("Assistant: " + viewModel.messagesState.value.last().text, reply.text.toString())
            assertTrue(reply.text.startsWith("Assistant: m1: "))
            assertEquals("", (find { it is EditText } as EditText).text.toString())
        }
    }

    @Test
    fun aHeldActionWaitsOnTheCardAndRunsOnlyWhenAllowed() {
        val profileId = runBlocking {
            container.database.profileDao().upsert(
                ProfileEntity(
                    0, "Work", "chat.app", "t", "m", "{}", 0L, null, null, false, "{}", false, null, null, "off",
                    null, null, null, null, null, null, null, "off", false,
                )
            )
        }
        fun profile() = runBlocking { container.database.profileDao().getById(profileId) }
        AiProviderServer.start("sk-chat").use { provider ->
            showChat(provider, assistantOn = true)
            send("""delete_profile {"profileId": $profileId}""")
            text("Delete profile $profileId")
            // the card takes the input's place until the user answers
            assertEquals(null, find(host) { it is EditText })
            button("Deny").performClick()
            find { it is EditText && it.isEnabled }
            assertNotNull(profile())

            send("""delete_profile {"profileId": $profileId}""")
            button("Allow").performClick()
            text("Deleted profile $profileId.")
            assertNull(profile())
        }
    }
}
