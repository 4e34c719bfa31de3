package unnamed

import com.ralnetix.privacykit.PrivacyKitApplication
import java.time.LocalDateTime
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivitySimulationTest {
    private val container = (RuntimeEnvironment.getApplication() as PrivacyKitApplication).container
    private val snackbar = SnackbarState()

    /** Taps the form's Save (kind 1) for the profile with these fields, and answers what is stored. */
    private fun save(profile: Long, target: Long?, min: String, max: String, start: String, end: String, enabled: Boolean) = runBlocking {
        coroutineScope {
            SimulationActions(
                this, MutableValue<Any?>(target), snackbar, container, profile, MutableValue<Any?>(min), MutableValue<Any?>(max),
                MutableValue<Any?>(start), MutableValue<Any?>(end), MutableValue<Any?>(ActivityType.WALK_JOG), MutableValue<Any?>(enabled), 1,
            ).invoke()
        }
        container.simulationRepository.observe(profile).first()
    }

    @Test
    fun aSavedSimulationGoesToItsPlaceAndRunsAtAMinuteOfItsWindow() {
        val park = runBlocking { container.database.placeDao().insert(PlaceEntity(0, "Park", 48.1, 11.5, 1L)) }
        val before = LocalDateTime.now()
        val saved = save(7L, park, "45", "30", "00:00", "23:59", true)!!
        assertEquals(listOf("Simulation saved"), snackbar.shown)
        assertEquals(park, saved.targetLocationId)
        assertEquals(ActivityType.WALK_JOG, saved.activityType)
        // a maximum below the minimum is raised to it
        assertEquals(45 to 45, saved.minMinutes to saved.maxMinutes)
        assertEquals(0 to 1439, saved.windowStartMinute to saved.windowEndMinute)
        val today = before.toLocalDate().toEpochDay()
        val minute = saved.scheduledMinute!!
        if (saved.scheduledEpochDay == today) {
            assertTrue(minute > before.hour * 60 + before.minute && minute <= 1439)
        } else {
            assertEquals(today + 1, saved.scheduledEpochDay)
            assertTrue(minute in 0..1439)
        }
    }

    @Test
    fun withoutATargetNothingIsSavedAndADisabledSimulationHasNoRun() {
        assertNull(save(8L, null, "60", "75", "06:00", "09:00", true))
        assertEquals(listOf("Choose a target location first"), snackbar.shown)

        val saved = save(8L, 3L, "60", "75", "06:00", "09:00", false)!!
        assertEquals(false, saved.enabled)
        assertNull(saved.scheduledEpochDay)
        assertNull(saved.scheduledMinute)
    }
}
