package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.ralnetix.privacykit.PrivacyKitApplication
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SimulationScreenTest {
    private val app = RuntimeEnvironment.getApplication() as PrivacyKitApplication
    private val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()

    private fun all(view: View, match: (View) -> Boolean): List<View> =
        (if (match(view)) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), match) } else emptyList())

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            Thread.sleep(20)
        }
        fail("not seen: $what")
        throw AssertionError()
    }

    private fun screen() = activity.window.decorView
    private fun text(label: String) = waitFor(label) { all(screen()) { it is TextView && it !is Button && it.text.toString() == label }.firstOrNull() }
    private fun button(root: () -> View?, label: String) =
        waitFor(label) { root()?.let { r -> all(r) { it is Button && it.text.toString() == label }.firstOrNull() } } as Button
    private fun field(hint: String) = waitFor(hint) { all(screen()) { it is EditText && it.hint?.toString() == hint }.firstOrNull() } as EditText
    /** The value shown beside a row's label. */
    private fun valueOf(label: String) = ((text(label).parent as ViewGroup).getChildAt(1) as TextView).text.toString()

    @Test
    fun theFormSavesTheSimulationToAPickedPlaceAndShowsItsRunScheduled() {
        val park = runBlocking { app.container.database.placeDao().insert(PlaceEntity(0, "Screen park", 48.1, 11.5, 1L)) }
        activity.setContent { c, _ -> SimulationScaffold(21L, {}, c as UiComposer, 0); Unit }
        assertEquals("Not set", valueOf("Target location"))

        (text("Target location").parent as View).performClick()
        button({ ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }, "Screen park").performClick()
        waitFor("the target") { if (valueOf("Target location") == "Screen park") true else null }
        (all(screen()) { it is Switch }.single() as Switch).performClick()
        field("Start (HH:mm)").setText("00:00")
        field("End (HH:mm)").setText("23:59")
        button(::screen, "Save simulation").performClick()

        text("Enabled")
        val saved = waitFor("the schedule") { runBlocking { app.container.simulationRepository.observe(21L).first() }?.takeIf { it.scheduledMinute != null } }
        assertEquals(park, saved.targetLocationId)
        assertEquals(0 to 1439, saved.windowStartMinute to saved.windowEndMinute)
        val shown = if (saved.scheduledEpochDay == LocalDate.now().toEpochDay()) "Today " + formatMinutesOfDay(saved.scheduledMinute!!) else "Not scheduled"
        waitFor("the run") { if (valueOf("Scheduled today") == shown) true else null }
        text("Simulation saved")
    }
}
